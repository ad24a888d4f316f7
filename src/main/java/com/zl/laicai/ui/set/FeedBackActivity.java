/*
 * Collects user feedback through an EditText that shows a live character count. A submit action in
 * the title bar sends the trimmed text, with the user id and token, through SetPresenter. The
 * activity implements SetView.View so the presenter can report back through onFeedBack or
 * onErrorData, and both of these first dismiss the progress dialog opened on submit. A TextWatcher
 * caps the input at 200 characters.
 */
package com.zl.laicai.ui.set;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.IsPushBean;
import com.zl.laicai.ui.set.presenter.SetPresenter;
import com.zl.laicai.ui.set.view.SetView;
import com.zl.laicai.utils.KeyboardUtils;
import com.zl.laicai.utils.T;
import com.zl.laicai.view.BaseDialog;

public class FeedBackActivity extends BaseActivity implements SetView.View{

    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * This field is typed as Activity so the inner listeners can use it as the context for toasts,
     * dialogs and the keyboard helper.
     */
    private Activity mContext = this;
    private SetPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        initDefault();
    }

    public void initDefault() {
        presenter = new SetPresenter(this);
        txtDefaultTitle.setText("用户反馈");
        txtDefaultSub.setVisibility(android.view.View.VISIBLE);
        txtDefaultSub.setText("提交");
        et.addTextChangedListener(mTextWatcher);
    }


    @OnClick({R.id.img_default_return, R.id.txt_default_sub})
    public void onViewClicked(android.view.View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.txt_default_sub:
                // Blank or whitespace-only input is rejected before any request is made, so no
                // progress dialog opens in that case.
                if (TextUtils.isEmpty(et.getText().toString().trim())) {
                    showInfoWith("请填写反馈意见后提交");
                    return;
                }
                KeyboardUtils.hideSoftInput(mContext);
                showProgressDialog();
                HttpParams params = new HttpParams();
                params.put("userid", BaseApplication.getUid());
                params.put("token", BaseApplication.getToken());
                // The same trimmed text that passed the check is the text that gets sent, so
                // leading and trailing spaces are never included.
                params.put("content", et.getText().toString().trim());
                presenter.onFeedBack(params);
                break;
        }
    }

    @Override
    public void onErrorData(String s) {
        dissmissProgressDialog();
        T.showShort(s);
    }

    @Override
    public void onFeedBack() {
        dissmissProgressDialog();
        // On success a dialog is shown, and its cancel button both dismisses the dialog and closes
        // the screen.
        final BaseDialog dialog = BaseDialog.showDialog(mContext, R.layout.dialog_set_pay_password);
        dialog.setText(R.id.tv_title, "感谢您提出的宝贵意见！");
        dialog.getView(R.id.tv_cancel).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public void settingPush(IsPushBean bean) {

    }

    /**
     * onTextChanged stores the new text, and afterTextChanged uses it to update the count and
     * enforce the limit.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        private CharSequence temp;//监听前的文本
        private int editStart;//光标开始位置
        private int editEnd;//光标结束位置

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            editStart = et.getSelectionStart();
            editEnd = et.getSelectionEnd();
            tvCount.setText(temp.length() + "");
            // Example: typing a 201st character at the end puts the cursor at 201, so delete(200,
            // 201) removes that character and the text is back to 200.
            if (temp.length() > 200) {
                Toast.makeText(mContext, "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT).show();
                s.delete(editStart - 1, editEnd);
                int tempSelection = editStart;
                // Setting the text fires this watcher again, and the cursor is then moved back to
                // the position saved before the reset.
                et.setText(s);
                et.setSelection(tempSelection);
            }
        }
    };
}
