package lifecycle.dialog;

import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/**
 * Simple interface to pull out a {@link OnBackPressedDispatcher} from the implementing class.
 */
public interface OnBackPressedOwner extends LifecycleOwner {

    /**
     * {@link OnBackPressedDispatcher} for handling back button events.
     *
     * @return an OnBackPressedDispatcher tied to this Owner
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
