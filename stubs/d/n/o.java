package d.n;

/**
 * Stand-in for AndroidX's LifecycleOwner, under the obfuscated name the files use.
 */
public interface o {
    k a();
}
