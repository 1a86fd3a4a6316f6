/*
 * A grid of 24 emoji in 8 columns, so 3 rows. Tapping one inserts it into the EditText bound with
 * bindContentView. show and hide only switch visibility between VISIBLE and GONE.
 */
package net.duohuo.magappx.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.GridView;

/**
 * Emoji panel: a tapped face is inserted at the cursor of the bound EditText.
 */
public class FaceLayout extends GridView {

    static final String[] FACES = {"😀", "😂", "😊", "😍", "😘", "😜", "😎", "😭", "😡", "😱",
            "😴", "🤔", "👍", "👏", "🙏", "💪", "🌹", "❤", "🎉", "🔥", "😉", "😅", "🙄", "😢"};

    EditText contentView;

    public FaceLayout(Context context) {
        this(context, null);
    }

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(8);
        // Grid positions match the indexes of FACES, which the click handler relies on to pick the
        // emoji.
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, FACES));
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps do nothing until an EditText has been bound.
                if (contentView != null) {
                    // getSelectionStart returns -1 when there is no cursor; max turns that into 0,
                    // so the emoji goes at the start. A selection is not replaced: the emoji is
                    // inserted before it.
                    contentView.getText().insert(Math.max(0, contentView.getSelectionStart()), FACES[position]);
                }
            }
        });
    }

    public void bindContentView(EditText contentView) {
        this.contentView = contentView;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
