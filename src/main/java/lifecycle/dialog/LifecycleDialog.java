/*
 * A Dialog that serves as its own LifecycleOwner and back-press dispatcher owner. Dialog callbacks
 * become lifecycle events on a registry that is created lazily. Back presses go through the
 * dispatcher, which falls back to Dialog's default handling when no callback takes them.
 */
package lifecycle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Base Dialog class that owns a lifecycle registry and a back-pressed dispatcher.
 */
public class LifecycleDialog extends Dialog implements LifecycleOwner, OnBackPressedOwner {
    /**
     * super::onBackPressed is the fallback the dispatcher runs when no enabled callback is
     * registered.
     */
    public final OnBackPressedDispatcher backPressedDispatcher = new OnBackPressedDispatcher(super::onBackPressed);
    public LifecycleRegistry lifecycleRegistry;
    public LifecycleDialog(Context context, int themeId) {
        super(context, themeId);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return getLifecycleRegistry();
    }
    public final LifecycleRegistry getLifecycleRegistry() {
        // The registry is created lazily because onStop discards it. The next call after a stop
        // gets a new one in the INITIALIZED state.
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        return lifecycleRegistry;
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        backPressedDispatcher.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // LifecycleRegistry passes through STARTED on its way to RESUMED, so observers receive
        // onStart and then onResume.
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onStop() {
        // Observers get ON_DESTROY before the registry is dropped. They are not carried over to
        // the registry made on the next access.
        getLifecycleRegistry().handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        lifecycleRegistry = null;
        super.onStop();
    }
}
