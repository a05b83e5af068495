/*
 * A FrameLayout overlay added to the decor view: the constructor prepares drawing and children,
 * show() attaches and fades it in, and dismiss() fades it out and detaches it. onLayout and onDraw
 * both take the focus from focusRect(), which maps the target's rectangle into this view's
 * coordinates, so the painted hole, the info view's placement and the dot share one computation.
 * The mask is a single even-odd path of the full view plus the focus shape, so their overlap stays
 * unpainted. The dismissed flag makes dismissal one-shot, and the listener runs only after the
 * fade-out ends.
 */
package com.evrano.android.ui.generic.materialShowCase;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evrano.android.databinding.ShowcaseDotviewBinding;
import com.evrano.android.ui.generic.materialShowCase.animation.AnimationListener;
import com.evrano.android.ui.generic.materialShowCase.animation.MaterialIntroListener;
import com.evrano.android.ui.generic.materialShowCase.shape.Focus;
import com.evrano.android.ui.generic.materialShowCase.shape.FocusGravity;
import com.evrano.android.ui.generic.materialShowCase.shape.ShapeType;
import com.evrano.android.ui.generic.materialShowCase.target.Target;

/**
 * A showcase over the whole activity: it darkens the screen except a circle or rectangle around
 * its target, marks the target's centre with a dot and shows an info view next to the target
 * (below it if it fits there, else above it; over the bottom of a target too big for either).
 * Without a target the info view is centred. Touches outside the info view are swallowed. When it is dismissed it fades out,
 * removes itself and tells its listener its id.
 */
@SuppressLint("ViewConstructor")
public class MaterialIntroView extends FrameLayout {
    /**
     * Duration of both the fade-in and the fade-out.
     */
    private static final long FADE_MILLIS = 300;
    /**
     * ARGB black with alpha 0xB3, so the screen behind stays partly visible.
     */
    private static final int MASK_COLOR = 0xB3000000;

    private final String materialIntroViewId;
    private final Target target;
    private final View infoView;
    private final ShapeType shapeType;
    private final Focus focusType;
    private final FocusGravity focusGravity;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path maskPath = new Path();
    private final View dotView;
    private final int padding;
    private MaterialIntroListener materialIntroListener;
    private boolean dismissed;

    public MaterialIntroView(Context context, String materialIntroViewId, Target target, View infoView,
                             ShapeType shapeType, Focus focusType, FocusGravity focusGravity) {
        super(context);
        this.materialIntroViewId = materialIntroViewId;
        this.target = target;
        this.infoView = infoView;
        this.shapeType = shapeType;
        this.focusType = focusType;
        this.focusGravity = focusGravity;
        // 8 dp converted to pixels, e.g. 21 px at density 2.625 (8 × 2.625 = 21).
        this.padding = Math.round(8 * getResources().getDisplayMetrics().density);
        // FrameLayout skips onDraw by default, and the mask would never be painted without this.
        setWillNotDraw(false);
        // Together with onTouchEvent returning true, taps on the overlay itself are consumed.
        setClickable(true);
        // Starts fully transparent so show() can fade from 0 to 1.
        setAlpha(0f);
        maskPaint.setColor(MASK_COLOR);
        // With even-odd filling, the area covered by both the full rectangle and the focus shape
        // is left out, which produces the hole.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        // The dot exists only with a target. It is attached first, so the info view added next is
        // drawn above it.
        dotView = target == null ? null : ShowcaseDotviewBinding.inflate(LayoutInflater.from(context), this, true).getRoot();
        // Without a target the info view stays centred. With one it starts at TOP, and onLayout
        // moves it next to the focus.
        addView(infoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                target == null ? Gravity.CENTER : Gravity.TOP));
    }

    public void setListener(MaterialIntroListener materialIntroListener) {
        this.materialIntroListener = materialIntroListener;
    }

    public String getMaterialIntroViewId() {
        return materialIntroViewId;
    }

    public Target getTarget() {
        return target;
    }

    /** Puts the showcase over the activity's window and fades it in. */
    public void show(Activity activity) {
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The start action requests a layout pass once the fade begins, so onLayout places the
        // info view and dot after attachment.
        fade(1f, this::requestLayout, null);
    }

    /** Fades out, leaves the window and tells the listener (once). */
    public void dismiss() {
        // Repeated calls, e.g. two close taps during the fade, neither restart the fade nor call
        // the listener twice.
        if (dismissed) {
            return;
        }
        dismissed = true;
        fade(0f, null, () -> {
            // The parent is checked first because the view may already have left it by the time
            // the fade ends.
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            if (materialIntroListener != null) {
                materialIntroListener.onUserClicked(materialIntroViewId);
            }
        });
    }

    /**
     * A null callback turns into a null action, so the animator runs nothing at that point.
     */
    private void fade(float alpha, AnimationListener.OnAnimationStartListener onStart,
                      AnimationListener.OnAnimationEndListener onEnd) {
        animate().alpha(alpha).setDuration(FADE_MILLIS)
                .withStartAction(onStart == null ? null : onStart::onAnimationStart)
                .withEndAction(onEnd == null ? null : onEnd::onAnimationEnd)
                .start();
    }

    /** The focus in this view's coordinates: the target's bounds with the chosen size and gravity. */
    private Rect focusRect() {
        // The rect is shifted by this view's position in the window so it lines up with this
        // view's drawing coordinates.
        Rect rect = target.getRect();
        int[] own = new int[2];
        getLocationInWindow(own);
        rect.offset(-own[0], -own[1]);
        if (shapeType == ShapeType.RECTANGLE) {
            // Rectangles only grow by the padding on each side and ignore focus type and gravity,
            // e.g. 100×40 becomes 142×82 with 21 px padding.
            rect.inset(-padding, -padding);
            return rect;
        }
        int radius;
        // For a 100×40 target: MINIMUM gives 20, ALL gives half the diagonal (hypot 107.7, cast to
        // 107, then 53) so the whole target fits, and the default gives 50. With 21 px padding the
        // radius becomes 41, 74 or 71.
        switch (focusType) {
            case MINIMUM:
                radius = Math.min(rect.width(), rect.height()) / 2;
                break;
            case ALL:
                radius = (int) Math.hypot(rect.width(), rect.height()) / 2;
                break;
            default:
                radius = Math.max(rect.width(), rect.height()) / 2;
        }
        radius += padding;
        // LEFT puts the circle's left edge on the target's left edge and RIGHT its right edge on
        // the target's right edge; anything else centres it. Vertically it is always centred.
        int x = focusGravity == FocusGravity.LEFT ? rect.left + radius
                : focusGravity == FocusGravity.RIGHT ? rect.right - radius : rect.centerX();
        // The circle's bounding square, so width()/2 gives the radius back in onDraw.
        return new Rect(x - radius, rect.centerY() - radius, x + radius, rect.centerY() + radius);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Without a target the info view is centred and there is no dot, so nothing needs placing.
        if (target == null) {
            return;
        }
        Rect focus = focusRect();
        LayoutParams params = (LayoutParams) infoView.getLayoutParams();
        int needed = infoView.getMeasuredHeight();
        int gravity = Gravity.BOTTOM, topMargin = 0, bottomMargin = 0;
        // Below if the space under the focus fits the measured height. Otherwise above, with its
        // bottom meeting the focus top. Otherwise it stays at BOTTOM with no margins. E.g. height
        // 2000, focus 1300–1500, needed 600: 500 below is too little, 1300 above fits, so
        // bottomMargin is 700.
        if (getHeight() - focus.bottom >= needed) {
            gravity = Gravity.TOP;
            topMargin = focus.bottom;
        } else if (focus.top >= needed) {
            bottomMargin = getHeight() - focus.top;
        }
        // Only a real change triggers a new layout, and it is posted because a request made during
        // this pass would not apply to it. Without the comparison, every pass would schedule
        // another one.
        if (params.gravity != gravity || params.topMargin != topMargin || params.bottomMargin != bottomMargin) {
            params.gravity = gravity;
            params.topMargin = topMargin;
            params.bottomMargin = bottomMargin;
            post(infoView::requestLayout);
        }
        Point point = new Point(focus.centerX(), focus.centerY());
        // Translation is measured from the dot's laid-out position, so its centre lands on the
        // focus centre.
        dotView.setTranslationX(point.x - dotView.getWidth() / 2f - dotView.getLeft());
        dotView.setTranslationY(point.y - dotView.getHeight() / 2f - dotView.getTop());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is rebuilt on every draw, so the hole follows the target's current position.
        maskPath.reset();
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (target != null) {
            Rect focus = focusRect();
            if (shapeType == ShapeType.CIRCLE) {
                maskPath.addCircle(focus.centerX(), focus.centerY(), focus.width() / 2f, Path.Direction.CW);
            } else {
                maskPath.addRect(focus.left, focus.top, focus.right, focus.bottom, Path.Direction.CW);
            }
        }
        // The mask is painted before the children, which are drawn after onDraw, so the dot and
        // info view appear on top of it.
        canvas.drawPath(maskPath, maskPaint);
        super.onDraw(canvas);
    }

    /** Touches outside the info view stay on the showcase. */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Children such as the info view's buttons get touches first. Whatever reaches the overlay
        // is consumed, so views underneath never react.
        return true;
    }
}
