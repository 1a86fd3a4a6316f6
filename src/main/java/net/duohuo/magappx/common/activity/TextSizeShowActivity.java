package net.duohuo.magappx.common.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.SeekBar;
import android.widget.TextView;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 字体大小：小、标准、大、特大，拖动即预览并保存（SharedPreferences "app" 的 textSizeLevel，0..3，缺省 1）。
 */
public class TextSizeShowActivity extends MagBaseActivity {

    static final String[] NAMES = {"小", "标准", "大", "特大"};
    static final int[] SIZES = {14, 16, 18, 20};

    TextView previewV;
    TextView levelV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_size_show_activity);
        getNavigator().setTitle("字体大小");
        previewV = (TextView) findViewById(R.id.content);
        levelV = (TextView) findViewById(R.id.info);
        final SharedPreferences sp = getSharedPreferences("app", Context.MODE_PRIVATE);
        SeekBar seekBar = (SeekBar) findViewById(R.id.seek_bar);
        seekBar.setMax(SIZES.length - 1);
        seekBar.setProgress(sp.getInt("textSizeLevel", 1));
        show(seekBar.getProgress());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int level, boolean fromUser) {
                show(level);
                sp.edit().putInt("textSizeLevel", level).apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    void show(int level) {
        previewV.setTextSize(TypedValue.COMPLEX_UNIT_SP, SIZES[level]);
        levelV.setText("当前：" + NAMES[level]);
    }
}
