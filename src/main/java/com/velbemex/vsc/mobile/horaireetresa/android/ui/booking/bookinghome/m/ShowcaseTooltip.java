/*
 * Places a tooltip container inside a ShowcaseView next to a highlighted target rectangle. show
 * checks that the showcase has a visible part on screen, hides the container, attaches it, sets a
 * background chosen by the position string, then posts the positioning to run later. The posted
 * task works out a point from the target, the container's global rect and its margins. It writes
 * only the vertical result into the top margin; the left and right margins get fixed dimensions.
 * Subclasses supply the container view and a six-entry background array, and the position string
 * must be set before show.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.booking.bookinghome.m;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.velbemex.vsc.mobile.horaireetresa.android.R;

public abstract class ShowcaseTooltip {

    /**
     * Any value other than the six handled strings, including this default, falls to the default
     * branches: no background, and a point at the target's center.
     */
    private String position = "NONE";
    private Context context;

    ShowcaseTooltip(Context context) {
        this.context = context;
    }

    /**
     * Reads the container's current global visible rect, so the result is only meaningful after
     * the container has been laid out. This is why it is called from the posted runnable.
     */
    private PointF computePosition(Rect target, ViewGroup.MarginLayoutParams params) {
        Rect tooltip = new Rect();
        getContainer().getGlobalVisibleRect(tooltip);

        PointF position = new PointF();

        // The margins are the ones on the container at call time. On a repeated show these are the
        // margins written by the previous positioning run.
        int tooltipModifiedWidth = tooltip.width() + params.leftMargin + params.rightMargin;
        int tooltipModifiedHeight = tooltip.height() + params.topMargin + params.bottomMargin;

        // This extra pixel offset is used only by the TOP_RIGHT case, where it lifts the tooltip
        // further above the target.
        int marginTripleSize = getContext().getResources().getDimensionPixelSize(R.dimen.margin_triple);
        switch (this.position) {
            case "TOP_RIGHT":
                // Example for TOP/BOTTOM/TOP_RIGHT: target left 100, right 300 gives center 200.
                // With tooltip width 200 and margins 16+16, the width is 232 and x = 200 - 116 =
                // 84.
                position.x = target.exactCenterX() - tooltipModifiedWidth / 2.0F;
                position.y = target.top - tooltip.height() + params.bottomMargin - marginTripleSize;
                break;
            case "TOP":
                position.x = target.exactCenterX() - tooltipModifiedWidth / 2.0F;
                position.y = target.top - tooltip.height() + params.bottomMargin;
                break;
            case "LEFT":
                position.y = target.exactCenterY() - tooltipModifiedHeight / 2.0F;
                position.x = target.left - tooltip.width() + params.rightMargin;
                break;
            case "RIGHT":
                position.y = target.exactCenterY() - tooltipModifiedHeight / 2.0F;
                position.x = target.right + params.leftMargin;
                break;
            case "BOTTOM_LEFT":
                position.x = target.left - tooltip.width() + params.rightMargin;
                // Example: target bottom 500 and top margin 8 give y = 508, just under the target.
                position.y = target.bottom + params.topMargin;
                break;
            case "BOTTOM":
                position.x = target.exactCenterX() - tooltipModifiedWidth / 2.0F;
                position.y = target.bottom + params.topMargin;
                break;
            default:
                // The tooltip's top-left corner sits on the target's center.
                position.x = target.exactCenterX();
                position.y = target.exactCenterY();
                break;
        }

        return position;
    }

    /**
     * parent is the view whose message queue runs the positioning. show passes the container
     * itself.
     */
    private void positionView(final Rect target, View parent) {

        // The cast throws ClassCastException if the container's layout params are not
        // MarginLayoutParams. The same params object is read in computePosition and then changed
        // below.
        final ViewGroup.MarginLayoutParams params =
            ViewGroup.MarginLayoutParams.class.cast(getContainer().getLayoutParams());

        // Positioning is deferred until the view has been laid out
        parent.post(new Runnable() {
            @Override
            public void run() {
                // Only position.y is used below. The x value is worked out but ignored, and
                // horizontal placement comes from the fixed side margins.
                PointF position = computePosition(target, params);

                int tooltipSmallMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_small);
                int tooltipDefaultMargin = context.getResources().getDimensionPixelSize(R.dimen.margin_default);

                params.leftMargin = tooltipDefaultMargin;
                // The small margin adds a gap below the computed y. Math.round converts the float
                // to whole pixels.
                params.topMargin = Math.round(position.y) + tooltipSmallMargin;
                params.rightMargin = tooltipDefaultMargin;

                // Reapplying the params requests a new layout with the new margins. The container
                // only becomes visible here, after it is placed, because show hid it with
                // INVISIBLE.
                getContainer().setLayoutParams(params);
                getContainer().setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Maps the position to an index in getBackgrounds(), which must therefore have at least six
     * entries. The array is rebuilt by each getBackgrounds call.
     */
    private void applyBackground() {

        Drawable background;
        switch (position) {
            case "TOP_RIGHT":
                background = getBackgrounds()[4];
                break;
            case "TOP":
                background = getBackgrounds()[1];
                break;
            case "LEFT":
                background = getBackgrounds()[0];
                break;
            case "RIGHT":
                background = getBackgrounds()[2];
                break;
            case "BOTTOM_LEFT":
                background = getBackgrounds()[5];
                break;
            case "BOTTOM":
                background = getBackgrounds()[3];
                break;
            default:
                // A null background removes any background left from an earlier show.
                background = null;
                break;
        }
        getContainer().setBackground(background);
    }

    /**
     * Returns false and leaves everything unchanged when the showcase has no part visible on
     * screen. Otherwise it returns true once positioning has been posted, before that positioning
     * has run.
     */
    boolean show(ShowcaseView parent, Rect target) {
        boolean success = false;
        Rect rect = new Rect();
        boolean isVisible = parent.getGlobalVisibleRect(rect);
        if (isVisible) {
            // INVISIBLE keeps the view in layout, so it gets measured and its rect can be read,
            // while it stays hidden until it is placed.
            getContainer().setVisibility(View.INVISIBLE);

            View targetView = getContainer();
            // removeView on the showcase takes the container out when its current parent is this
            // showcase. This lets show be called again without adding a view that already has a
            // parent.
            if (targetView.getParent() != null) {
                parent.removeView(targetView);
            }

            parent.addView(targetView);
            applyBackground();
            // The container was just added, so posting through it runs the positioning from its
            // message queue.
            positionView(target, targetView);
            success = true;
        }
        return success;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Values are matched exactly and case-sensitively in both switch statements.
     */
    void setPosition(String position) {
        this.position = position;
    }

    /**
     * Must return at least six drawables, in the index order used by applyBackground.
     */
    abstract Drawable[] getBackgrounds();

    /**
     * It is called many times per show and must return the same view each time, or the add, style
     * and position steps would act on different views.
     */
    abstract ViewGroup getContainer();
}
