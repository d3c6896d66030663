package d.n;

/**
 * Stand-in for AndroidX's LifecycleRegistry, under the obfuscated name the files use: it holds its
 * owner's state, the last event handled.
 */
public class p extends k {
    public k.a state;

    public p(o owner) {
    }

    public void f(k.a event) {
        state = event;
    }
}
