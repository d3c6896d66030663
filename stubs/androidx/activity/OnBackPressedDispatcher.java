package androidx.activity;

/**
 * Stand-in for AndroidX's OnBackPressedDispatcher. Nothing here registers a callback, so a back
 * press goes to the fallback.
 */
public final class OnBackPressedDispatcher {
    private final Runnable fallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void a() {
        fallbackOnBackPressed.run();
    }
}
