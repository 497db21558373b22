// Stand-in for the RollViewPager library's RollPagerView, written for this app: a ViewPager
// that moves to the next page (wrapping) every play delay while attached, with a dot hint below.
package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.jude.rollviewpager.hintview.ColorPointHintView;

import java.lang.reflect.Field;

public class RollPagerView extends RelativeLayout {

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ColorPointHintView hintView;
    private int playDelay = 3000;
    private int animationDuration = -1;
    private boolean attached;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount(), true);
            }
            handler.postDelayed(this, playDelay);
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RollPagerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView != null) {
                    hintView.setCurrent(position);
                }
            }
        });
        // The page change duration is only settable through ViewPager's own scroller.
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new Scroller(context, (Interpolator) null) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, animationDuration >= 0 ? animationDuration : duration);
                }
            });
        } catch (Exception e) {
            // The default duration stays.
        }
    }

    public void setPlayDelay(int playDelay) {
        this.playDelay = playDelay;
        restart();
    }

    public void setAnimationDurtion(int duration) {
        this.animationDuration = duration;
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        if (hintView != null) {
            hintView.setCount(adapter.getCount());
            hintView.setCurrent(0);
        }
        restart();
    }

    public void setHintView(ColorPointHintView hint) {
        if (hintView != null) {
            removeView(hintView);
        }
        hintView = hint;
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (20 * getResources().getDisplayMetrics().density));
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(hint, lp);
        PagerAdapter adapter = viewPager.getAdapter();
        hint.setCount(adapter == null ? 0 : adapter.getCount());
        hint.setCurrent(viewPager.getCurrentItem());
    }

    private void restart() {
        handler.removeCallbacks(next);
        if (attached) {
            handler.postDelayed(next, playDelay);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        handler.removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
