/*
 * Abstract binding for the tracker card layout. Its constructor receives the card, its inner
 * layout, the header, the content area and two buttons, forwards the first three arguments to
 * ViewDataBinding and keeps only the card, as cardView.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TrackerCardBinding extends ViewDataBinding {
    public final CardView cardView;

    public TrackerCardBinding(
            Object localFieldCount,
            View root,
            int view,
            Button btnHistory
            , Button btnPrimaryAction
            , ConstraintLayout clMain
            , CardView cv
            , TextView tvTrackerCardHeader
            , LinearLayout vsTrackerCardContent
    ) {
        super(localFieldCount, root, view);
        this.cardView = cv;
    }
}
