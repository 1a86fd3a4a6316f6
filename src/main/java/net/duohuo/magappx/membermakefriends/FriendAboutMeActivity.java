/*
 * Edits one text value and hands it back to the caller: a one-line nickname when type is "1", or a
 * multi-line "about me" text for any other type (default "2"). The starting text arrives in the
 * text extra, is shown in the field and copied into content. The action button puts the edited
 * text under "data" on the launching intent and returns RESULT_OK. finish is overridden so that
 * leaving with changed, unsaved text first asks for confirmation; isFinish lets the next finish
 * call pass straight through.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnTextChanged;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("friendAboutMe")
public class FriendAboutMeActivity extends MagBaseActivity{
    @Extra(def = "")
    String text;
    @BindView(R.id.edit_text)
    EditText editTextV;
    @BindView(R.id.tips)
    View tipsV;

    /**
     * Set by the action button or by the dialog's positive button so that the overridden finish
     * closes without comparing text or asking again.
     */
    boolean isFinish = false;
    @Extra(def = "2")
    String type;
    /**
     * Snapshot of the field right after it is filled in onCreate; finish compares against it to
     * decide whether there are unsaved changes.
     */
    String content;//输入的文本
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_me_activity);
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = editTextV.getText().toString();
                // Only the non-nickname branch enforces the limit, and only on non-empty text: 501
                // characters shows a toast and returns, so the screen stays open and nothing is
                // returned; 500 characters or an empty field saves normally.
                if("1".equals(type)) {
                    //交友昵称
                }else if(!TextUtils.isEmpty(s)){
                    //关于我
                    if(s.length() > 500){
                        showToast("字数超出限制");
                        return;
                    }
                }
                // Must be set before finish, otherwise the override would see text that differs
                // from content and show the leave dialog instead of closing.
                isFinish = true;
                Intent intent = getIntent();
                intent.putExtra("data", editTextV.getText().toString());
                setResult(Activity.RESULT_OK, intent);

                finish();
            }
        });
        // Nickname mode limits the field to one line and hides the tips view; the other mode gives
        // at least six lines and shows the tips.
        if("1".equals(type)){
            editTextV.setMinLines(1);
            editTextV.setMaxLines(1);
            tipsV.setVisibility(View.GONE);
            setTitle("交友昵称");
            editTextV.setHint("昵称");
        }else{
            editTextV.setMinLines(6);
            tipsV.setVisibility(View.VISIBLE);
            setTitle("关于我");
        }
        editTextV.setText(TextUtils.isEmpty(text)? "" : text);
        // Puts the cursor after the last character of the starting text.
        editTextV.setSelection(text.length());
        // Read back from the field after setText, so finish compares like with like even when the
        // starting text was empty.
        content = editTextV.getText().toString();
    }

    @OnTextChanged(R.id.edit_text)
    public void onTextChange(){
        // Only warns: text over 500 characters is not cut, and the toast appears again on every
        // further change while the text stays over the limit.
        if(!TextUtils.isEmpty(editTextV.getText().toString())){
            if(editTextV.getText().toString().length() > 500) {
                showToast("字数超出限制");
            }
        }
    }


    @Override
    public void finish() {
        // Closes at once if the value was saved or the text equals the starting snapshot.
        // Otherwise a dialog asks; the positive button sets isFinish and calls finish again, which
        // now passes. Any other button leaves the screen open.
        if(isFinish || content.equals(editTextV.getText().toString())){
            super.finish();
        }else{
            Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "修改的内容暂未保存，是否要继续离开？", new DialogCallBack() {
                @Override
                public void onClick(int which) {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        isFinish = true;
                        FriendAboutMeActivity.this.finish();
                    }
                }
            });
        }

    }
}
