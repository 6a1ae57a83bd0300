/*
 * Checks the reading screen end to end: its text view shows the passage, selections on the text's
 * Spannable become one background highlight, and Submit stores that span with the typed reason.
 * The test drives EshetChayilActivity directly. It then reads the stored row back through
 * EshetChayilHistoryViewModel and awaitItems, both inherited from AppTest, so the store is seen
 * only through the history list.
 */
package com.cyvatia.mylife;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.Selection;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.widget.EditText;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.data.verse.VerseEntry;
import app.history.eshetchayil.EshetChayilHistoryViewModel;

/** The reading screen the Friday reminder opens: select a span, give a reason, Submit stores both. */
public class ReadingTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Three selections: the highlight and the stored span are the union of the last two only. */
    @Test
    public void submitStoresTheSelectedSpanAndReason() {
        // Builds the activity on its own rather than through launch(), so the screen opens as it
        // would from the reminder's content intent.
        EshetChayilActivity screen = Robolectric.buildActivity(EshetChayilActivity.class).setup().get();
        idle();
        EshetChayilTextView text = screen.findViewById(R.id.tv_eshet_chayil_text);
        String passage = app.getString(R.string.eshet_chayil_text);
        assertEquals(passage, text.getText().toString());

        Spannable body = (Spannable) text.getText();
        // Worked case: selections (0,3), (8,20) and (5,10) are expected to give 5 to 20, which is
        // min(8,5) to max(20,10); the first selection does not take part.
        Selection.setSelection(body, 0, 3);
        Selection.setSelection(body, 8, 20);
        Selection.setSelection(body, 5, 10);
        idle();
        BackgroundColorSpan[] highlight = body.getSpans(0, body.length(), BackgroundColorSpan.class);
        // Exactly one BackgroundColorSpan means the earlier selections leave no separate highlight
        // behind.
        assertEquals(1, highlight.length);
        assertEquals(5, body.getSpanStart(highlight[0]));
        assertEquals(20, body.getSpanEnd(highlight[0]));

        ((EditText) screen.findViewById(R.id.et_eshet_chayil_reason)).setText("worth more than rubies");
        screen.findViewById(R.id.btn_eshet_chayil_submit).performClick();
        idle();
        assertEquals("Saved!", ShadowToast.getTextOfLatestToast());

        List<VerseEntry> rows = awaitItems(new EshetChayilHistoryViewModel(app), list -> list.size() == 1);
        VerseEntry saved = rows.get(0);
        assertEquals(5, saved.startIndex);
        assertEquals(20, saved.endIndex);
        // The stored text is the 15 characters from 5 to 20 of the passage, so the span is stored
        // with the same start and end as the highlight.
        assertEquals(passage.substring(5, 20), saved.text);
        assertEquals("worth more than rubies", saved.reason);
    }
}
