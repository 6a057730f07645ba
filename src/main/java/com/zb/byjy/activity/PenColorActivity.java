/*
 * Pen colour picker screen: a tap on any of ten colour circles stores that ZBPenColor's name
 * through the static Sticker.setColor and then closes the screen. rl_all asks AActivityBase to
 * finish any PenColorActivity it can find, and every registered click, including cv_all, which has
 * no case, ends in finish(). setPenColor redraws the circles so that only the one matching a given
 * ZBPenColor shows the selected background.
 */
package com.zb.byjy.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zb.byjy.R;
import com.zb.byjy.util.ZBPenColor;
import com.zb.byjy.view.sticker.Sticker;

/**
 * 画笔颜色选择
 */
public class PenColorActivity extends AppCompatActivity implements View.OnClickListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold all twelve ids below, since each findViewById result is used
        // without a null check.
        setContentView(R.layout.activity_pen_color);

        // Twelve views share this listener: the ten colour circles plus rl_all and cv_all.
        findViewById(R.id.rl_pen_color_red).setOnClickListener(this);
        findViewById(R.id.rl_pen_color_orange).setOnClickListener(this);
        findViewById(R.id.rl_pen_color_yellow).setOnClickListener(this);
        findViewById(R.id.rl_pen_color_green).setOnClickListener(this);
        findViewById(R.id.rl_pen_color_purple).setOnClickListener(this);
        findViewById(R.id.rl_pen_color_black).setOnClickListener(this);
        findViewById(R.id.rl_pen_color_gray).setOnClickListener(this);
        findViewById(R.id.rl_pen_color_lightgray).setOnClickListener(this);
        findViewById(R.id.rl_pen_color_blue).setOnClickListener(this);
        findViewById(R.id.rl_pen_color_lightblue).setOnClickListener(this);
        findViewById(R.id.rl_all).setOnClickListener(this);
        findViewById(R.id.cv_all).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each colour case maps one circle id to the ZBPenColor constant with the same suffix, for
        // example rl_pen_color_blue to paint_blue, and passes its name, not the enum itself, to
        // Sticker.
        switch (v.getId()) {
            case R.id.rl_pen_color_red:
                Sticker.setColor(ZBPenColor.paint_red.getName());
                break;
            case R.id.rl_pen_color_orange:
                Sticker.setColor(ZBPenColor.paint_orange.getName());
                break;
            case R.id.rl_pen_color_yellow:
                Sticker.setColor(ZBPenColor.paint_yellow.getName());
                break;
            case R.id.rl_pen_color_green:
                Sticker.setColor(ZBPenColor.paint_green.getName());
                break;
            case R.id.rl_pen_color_purple:
                Sticker.setColor(ZBPenColor.paint_purple.getName());
                break;
            case R.id.rl_pen_color_black:
                Sticker.setColor(ZBPenColor.paint_black.getName());
                break;
            case R.id.rl_pen_color_gray:
                Sticker.setColor(ZBPenColor.paint_gray.getName());
                break;
            case R.id.rl_pen_color_lightgray:
                Sticker.setColor(ZBPenColor.paint_lightgray.getName());
                break;
            case R.id.rl_pen_color_blue:
                Sticker.setColor(ZBPenColor.paint_blue.getName());
                break;
            case R.id.rl_pen_color_lightblue:
                Sticker.setColor(ZBPenColor.paint_lightblue.getName());
                break;
            case R.id.rl_all:
                // The lookup goes through AActivityBase; when it finds no PenColorActivity nothing
                // extra happens, and finish() below still closes this one.
                if (AActivityBase.findActivity(PenColorActivity.class) != null) {
                    AActivityBase.finishActivity(PenColorActivity.class);
                }
                break;
        }

        // Reached after every case and after unmatched ids such as cv_all, so any tap on a
        // registered view closes the screen, with a colour stored only for the ten colour ids.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 设置当前画笔颜色
     */
    public void setPenColor(ZBPenColor _color) {
        // All ten circles are reset first so that at most one shows as selected; picking
        // paint_blue after paint_red puts red back on circle_white.
        findViewById(R.id.rl_pen_color_red).setBackground(getDrawable(R.drawable.circle_white));
        findViewById(R.id.rl_pen_color_orange).setBackground(getDrawable(R.drawable.circle_white));
        findViewById(R.id.rl_pen_color_yellow).setBackground(getDrawable(R.drawable.circle_white));
        findViewById(R.id.rl_pen_color_green).setBackground(getDrawable(R.drawable.circle_white));
        findViewById(R.id.rl_pen_color_purple).setBackground(getDrawable(R.drawable.circle_white));
        findViewById(R.id.rl_pen_color_black).setBackground(getDrawable(R.drawable.circle_white));
        findViewById(R.id.rl_pen_color_gray).setBackground(getDrawable(R.drawable.circle_white));
        findViewById(R.id.rl_pen_color_lightgray).setBackground(getDrawable(R.drawable.circle_white));
        findViewById(R.id.rl_pen_color_blue).setBackground(getDrawable(R.drawable.circle_white));
        findViewById(R.id.rl_pen_color_lightblue).setBackground(getDrawable(R.drawable.circle_white));

        // A null _color throws here, since a switch on an enum dereferences it; a constant with no
        // case leaves every circle unselected.
        switch (_color) {
            case paint_red:
                findViewById(R.id.rl_pen_color_red).setBackground(getDrawable(R.drawable.circle_white_selected));
                break;
            case paint_orange:
                findViewById(R.id.rl_pen_color_orange).setBackground(getDrawable(R.drawable.circle_white_selected));
                break;
            case paint_yellow:
                findViewById(R.id.rl_pen_color_yellow).setBackground(getDrawable(R.drawable.circle_white_selected));
                break;
            case paint_green:
                findViewById(R.id.rl_pen_color_green).setBackground(getDrawable(R.drawable.circle_white_selected));
                break;
            case paint_purple:
                findViewById(R.id.rl_pen_color_purple).setBackground(getDrawable(R.drawable.circle_white_selected));
                break;
            case paint_black:
                findViewById(R.id.rl_pen_color_black).setBackground(getDrawable(R.drawable.circle_white_selected));
                break;
            case paint_gray:
                findViewById(R.id.rl_pen_color_gray).setBackground(getDrawable(R.drawable.circle_white_selected));
                break;
            case paint_lightgray:
                findViewById(R.id.rl_pen_color_lightgray).setBackground(getDrawable(R.drawable.circle_white_selected));
                break;
            case paint_blue:
                findViewById(R.id.rl_pen_color_blue).setBackground(getDrawable(R.drawable.circle_white_selected));
                break;
            case paint_lightblue:
                findViewById(R.id.rl_pen_color_lightblue).setBackground(getDrawable(R.drawable.circle_white_selected));
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();

    }
}
