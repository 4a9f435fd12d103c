/*
 * Builds a 3×3 grid of TextViews in code, keeps the eight outer ones in ring order, and fills
 * their text from the prize list fetched at construction. A single Runnable on a main-looper
 * Handler moves the highlight one cell per run. startGame sets it going at a fixed pace, and
 * tryToStop starts a countdown that lengthens each gap until the highlight lands on the target.
 * current, running, stepsLeft and delay are the state these methods share.
 */
package com.example.hz.getmoney.IntegralFragment.choujiang;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.example.hz.getmoney.IntegralFragment.API.ZhuanpanAPI;

import top.onehundred.ppapi.APIListener;

/**
 * The lucky panel: eight prize cells round a centre, named from the wheel's prize list
 * (ZhuanpanAPI). startGame() runs a highlight round the ring; tryToStop(index) slows it down and
 * stops it on that cell (0-based, clockwise from the top left) in under 2 s.
 */
public class LuckyMonkeyPanelView extends LinearLayout {
    /** Grid places (row * 3 + column) of the ring's cells, in ring order. */
    private static final int[] RING = {0, 1, 2, 5, 8, 7, 6, 3};
    /** A cell's box, and the lit cell's, both under dark text. */
    private static final int BOX = Color.parseColor("#FFF3E0"), LIT = Color.parseColor("#FFC107");
    private final TextView[] cells = new TextView[8];
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int current;
    private boolean running;
    /**
     * A value of -1 means run freely with no end; a positive value counts the runs left before
     * stopping; 0 ends the run.
     */
    private int stepsLeft = -1;
    private int delay;

    /**
     * Each run lights the next cell, wrapping from 7 back to 0. While counting down, it also adds
     * 8 ms to the gap per run, so a stop slows from 60 ms, 68, 76 and so on.
     */
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            highlight((current + 1) % cells.length);
            if (stepsLeft > 0) {
                stepsLeft--;
                delay += 8;
            }
            if (stepsLeft == 0) {
                running = false;
            } else {
                handler.postDelayed(this, delay);
            }
        }
    };

    public LuckyMonkeyPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TextView[] grid = new TextView[9];
        float density = getResources().getDisplayMetrics().density;
        for (int row = 0; row < 3; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int col = 0; col < 3; col++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setBackgroundColor(BOX);
                cell.setTextColor(Color.parseColor("#333333"));
                // Zero width with weight 1 splits each row evenly into three columns; the height
                // is 80 dp converted to pixels by the density, while the margins of 4 are raw
                // pixels.
                LayoutParams lp = new LayoutParams(0, (int) (80 * density), 1);
                lp.setMargins(4, 4, 4, 4);
                line.addView(cell, lp);
                grid[row * 3 + col] = cell;
            }
            addView(line);
        }
        grid[4].setText("幸运抽奖");
        grid[4].setTextColor(Color.parseColor("#FF4650"));
        // The centre, grid[4], is not in RING, so it never lights.
        for (int i = 0; i < RING.length; i++) {
            cells[i] = grid[RING[i]];
        }
        highlight(0);
        // isInEditMode is true in the layout editor's preview, where the network call is skipped.
        if (!isInEditMode()) {
            loadPrizes();
        }
    }

    private void loadPrizes() {
        new ZhuanpanAPI(getContext(), "1").doGet(new APIListener() {
            @Override
            public void onSuccess(String result) {
                JSONArray prizes = JSON.parseArray(result);
                // Both bounds are checked: fewer than eight prizes leaves the remaining cells
                // blank and extra prizes are ignored; on failure all eight stay blank.
                for (int i = 0; i < cells.length && i < prizes.size(); i++) {
                    cells[i].setText(prizes.getJSONObject(i).getString("prizeObject"));
                }
            }

            @Override
            public void onFail(int code, String message) {
            }
        });
    }

    private void highlight(int index) {
        // The old cell must be cleared before current moves, or it would stay lit next to the new
        // one; in the constructor, with current 0, this clears and lights the same cell.
        cells[current].setSelected(false);
        cells[current].setBackgroundColor(BOX);
        current = index;
        cells[current].setSelected(true);
        cells[current].setBackgroundColor(LIT);
    }

    public boolean isGameRunning() {
        return running;
    }

    public void startGame() {
        running = true;
        stepsLeft = -1;
        delay = 60;
        // Dropping any pending run first keeps only one chain of step alive, so calling startGame
        // twice does not double the speed.
        handler.removeCallbacks(step);
        handler.postDelayed(step, delay);
    }

    /** Slows down over one more round and stops on the cell at index. */
    public void tryToStop(int index) {
        if (running) {
            // The inner modulo gives the forward distance 0 to 7 even when index is behind
            // current, and adding 8 forces one full extra round. For example, with current 3 and
            // index 1, (1 - 3) % 8 is -2, and adding 8 then taking % 8 gives 6, so stepsLeft is 14
            // and 14 moves from cell 3 land on cell 1. Calls made while not running are ignored.
            stepsLeft = cells.length + ((index - current) % cells.length + cells.length) % cells.length;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending run stops the chain from firing after the view leaves the window.
        handler.removeCallbacks(step);
        running = false;
        super.onDetachedFromWindow();
    }
}
