/*
 * Compound view. The constructor inflates the card layout into this frame and applies the XML
 * attributes, then onFinishInflate moves the frame's XML children into the card's content area.
 * findCachedViewById adds a per-card lookup cache on top of findViewById.
 */
package com.cyvatia.mylife.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.cyvatia.mylife.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.TrackerCardBinding;

/**
 * A card of the main screen: a header, the card's own content and two buttons (primary action and
 * history). The views declared inside the card in XML become its content.
 */
public class TrackerCard extends FrameLayout {
    private final TrackerCardBinding binding;
    private final HashMap<Integer, View> viewCache = new HashMap<Integer, View>();

    public TrackerCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attached at once, so the card layout becomes this frame's first child before the XML
        // children are added after it.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tracker_card, this, true);

        TypedArray styled = context.obtainStyledAttributes(attrs, R.styleable.TrackerCard);
        try {
            String header = styled.getString(R.styleable.TrackerCard_trackerHeader);
            // Attributes that are absent leave the texts from the card layout unchanged.
            if (header != null) {
                ((TextView) binding.getRoot().findViewById(R.id.tv_tracker_card_header)).setText(header);
            }
            String primaryLabel = styled.getString(R.styleable.TrackerCard_trackerPrimaryLabel);
            if (primaryLabel != null) {
                ((Button) binding.getRoot().findViewById(R.id.btn_tracker_card_primary_action)).setText(primaryLabel);
            }
            // Buttons show unless trackerShowButtons is false; both are then hidden together with
            // GONE, so they take no space.
            if (!styled.getBoolean(R.styleable.TrackerCard_trackerShowButtons, true)) {
                binding.getRoot().findViewById(R.id.btn_tracker_card_primary_action).setVisibility(View.GONE);
                binding.getRoot().findViewById(R.id.btn_tracker_card_history).setVisibility(View.GONE);
            }
        } finally {
            // A TypedArray is a shared resource and must be recycled, even when a lookup throws.
            styled.recycle();
        }
    }

    /**
     * Moves the children declared in XML from this frame into the card's content area.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LinearLayout content = binding.getRoot().findViewById(R.id.vs_tracker_card_content);
        List<View> children = new ArrayList<View>();
        // Collected first and moved afterwards, because removing views inside this index loop
        // would shift the indexes and skip views. Example: the card root plus two XML children
        // make three; both XML children move, in order.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != binding.getRoot()) {
                children.add(child);
            }
        }
        for (View child : children) {
            removeView(child);
            content.addView(child);
        }
    }

    /**
     * findViewById over the card and its content, remembering each view once found.
     */
    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        // A null result is stored but reads back as null, so a missing id is searched again on
        // every call and a view added later is still found.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
