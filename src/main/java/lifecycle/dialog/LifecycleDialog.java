package lifecycle.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.OnBackPressedDispatcher;

import d.n.k;
import d.n.o;
import d.n.p;

/**
 * Base Dialog class that owns a lifecycle registry and a back-pressed dispatcher.
 */
public class LifecycleDialog extends Dialog implements o, OnBackPressedOwner {
    /**
     * When no callback is enabled, the dispatcher falls back to the plain Dialog back behavior.
     */
    public final OnBackPressedDispatcher backPressedDispatcher = new OnBackPressedDispatcher(super::onBackPressed);
    public p lifecycleRegistry;
    public LifecycleDialog(Context context, int themeId) {
        super(context, themeId);
    }

    @Override
    public final k a() {
        return getLifecycleRegistry();
    }
    /**
     * Created lazily, so the first use after each stop gets a new registry.
     */
    public final p getLifecycleRegistry() {
        p lifecycleRegistry = this.lifecycleRegistry;
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new p(this);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        return lifecycleRegistry;
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return backPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        // Back presses go through the dispatcher so that registered callbacks run first.
        backPressedDispatcher.a();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getLifecycleRegistry().f(k.a.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        getLifecycleRegistry().f(k.a.ON_RESUME);
    }

    @Override
    public void onStop() {
        getLifecycleRegistry().f(k.a.ON_DESTROY);
        // Dropping the registry means a restarted dialog starts with a fresh lifecycle.
        lifecycleRegistry = null;
        super.onStop();
    }
}
