package d.n;

/**
 * Stand-in for AndroidX's Lifecycle, under the obfuscated name the files use, with its event enum.
 */
public abstract class k {
    public enum a {
        ON_CREATE,
        ON_RESUME,
        ON_DESTROY
    }
}
