/*
 * Inflates the main screen and binds its tab container, the radio group and two of its buttons.
 * Unlike the other inflate methods, this one uses plain findViewById with no null check, so a
 * missing id leaves its field null rather than throwing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rentenia.zhinongassistant.R;

/**
 * <h2>MainActivityBinding</h2>
 * Binds the main screen (activity_main): the tab container and the radio group of the four tabs.
 */
public final class MainActivityBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final FrameLayout container;
    public final RadioGroup radioGroup;
    public final RadioButton parkDetectionRb;
    public final RadioButton monitorRb;

    public MainActivityBinding(ConstraintLayout root, FrameLayout container, RadioGroup radioGroup,
                               RadioButton parkDetectionRb, RadioButton monitorRb) {
        this.root = root;
        this.container = container;
        this.radioGroup = radioGroup;
        this.parkDetectionRb = parkDetectionRb;
        this.monitorRb = monitorRb;
    }

    public static MainActivityBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_main, null, false);
        // The generic findViewById result is inferred from each constructor parameter type, and
        // the root must be a ConstraintLayout or the first cast fails.
        return new MainActivityBinding((ConstraintLayout) view, view.findViewById(R.id.flContainer),
                view.findViewById(R.id.radioGroup), view.findViewById(R.id.rbParkDetection),
                view.findViewById(R.id.rbIntelligentMonitor));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
