/*
 * Abstract binding for the Eshet Chayil layout. Its constructor receives the screen's buttons,
 * cards, reason input and text views, but forwards only the component, root and integer arguments
 * to ViewDataBinding. It declares no fields, variables or setters of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cyvatia.mylife.EshetChayilTextView;

public abstract class EshetChayilBinding extends ViewDataBinding {
    public EshetChayilBinding(
            Object localFieldCount,
            View root,
            int view,
            Button btnHistory
            , Button btnSubmit
            , CardView cvMain
            , CardView cvReason
            , TextInputEditText tietAppropriateReason
            , TextInputLayout tilReason
            , TextView tvEshetChayilHeader
            , EshetChayilTextView tvEshetChayilText
    ) {
        super(localFieldCount, root, view);
    }
}
