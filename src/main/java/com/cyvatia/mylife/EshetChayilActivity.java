/*
 * Lets the user save a span of the displayed text, together with a typed reason, as a history
 * entry. onCreate inflates the layout, looks up the body text, reason field and submit button, and
 * wires the button to insert a VerseEntry through the view model's repository and show a short
 * toast. onResume adds bottom padding to the body text each time the activity returns to the
 * foreground. The view model is created lazily from the activity's ViewModelStore and default
 * factory on first use.
 */
package com.cyvatia.mylife;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.material.textfield.TextInputEditText;

import app.data.verse.VerseEntry;
import app.history.BaseHistoryViewModel;
import app.history.eshetchayil.EshetChayilHistoryViewModel;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import java.time.LocalDateTime;

public final class EshetChayilActivity extends AppCompatActivity {
  public TextInputEditText reasonInput;
  public EshetChayilTextView bodyText;
  public Button submitButton;
  /**
   * Built during construction, but the providers touch the activity's store and factory only when
   * getValue is first called, from the click handler.
   */
  public final Lazy viewModel = new ViewModelLazy<EshetChayilHistoryViewModel>(Reflection.getOrCreateKotlinClass(EshetChayilHistoryViewModel.class), (Function0) (new ViewModelStoreProvider((ComponentActivity) this)), new DefaultFactoryProvider((ComponentActivity) this));

  @Override
  public void onResume() {
    // bodyText is assigned in onCreate, which the lifecycle runs before onResume.
    TextView textView = bodyText;
    Resources res =getResources();
    DisplayMetrics metrics = res.getDisplayMetrics();
    // 75dp of bottom padding, converted to pixels
    float px = 75.0F * metrics.density;
    // Adding 0.5 before truncating rounds to the nearest pixel: at density 1.5, 75 × 1.5 = 112.5,
    // plus 0.5 is 113.0, giving 113 px; at density 2.0 it gives 150 px.
    textView.setPadding(0, 0, 0, (int) ((px + 0.5F)));
    super.onResume();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_eshet_chayil);
    View view = findViewById(R.id.tv_eshet_chayil_text);
    bodyText = (EshetChayilTextView) view;
    View view2 = findViewById(R.id.et_eshet_chayil_reason);
    reasonInput = (TextInputEditText) view2;
    View view3 = findViewById(R.id.btn_eshet_chayil_submit);
    submitButton = (Button) view3;
    submitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View clicked) {
        EshetChayilHistoryViewModel value = (EshetChayilHistoryViewModel) viewModel.getValue();
        // The entry records the click time, the getMin() and getMax() bounds of the body text and
        // the text between them; subSequence throws IndexOutOfBoundsException if those bounds are
        // reversed or run past the text. A null reason is stored as an empty string.
        Editable reason = reasonInput.getText();
        ((BaseHistoryViewModel) value).getRepository().insert(new VerseEntry(LocalDateTime.now(), bodyText.getMin(), bodyText.getMax(), String.valueOf(bodyText.getText().subSequence(bodyText.getMin(), bodyText.getMax())), reason == null ? "" : reason.toString()));
        Context context = (Context) EshetChayilActivity.this;
        CharSequence message = (CharSequence) "Saved!";
        // The activity stays open after saving; the toast is the only sign that the insert was
        // issued.
        int duration = Toast.LENGTH_SHORT;
        Toast toast = Toast.makeText(context, message, duration);
        toast.show();
      }
    });
  }

  /**
   * Returns the activity's own ViewModelStore, so the view model lives as long as that store.
   */
  public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final ComponentActivity activity;

    @Override
    public ViewModelStore invoke() {
      ViewModelStore store = this.activity.getViewModelStore();
      Intrinsics.checkExpressionValueIsNotNull(store, "viewModelStore");
      return store;
    }

    public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
    }
  }

  /**
   * Returns the activity's default factory, which ViewModelLazy uses to construct the view model
   * on first access.
   */
  public static final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    public final ComponentActivity activity;

    @Override
    public ViewModelProvider.Factory invoke() {
      ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
      Intrinsics.checkExpressionValueIsNotNull(factory, "defaultViewModelProviderFactory");
      return factory;
    }

    public DefaultFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
    }
  }
}
