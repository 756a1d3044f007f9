package com.rentenia.zhinongassistant.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.TitleBarBinding;

import com.amap.api.col._3sl.q4_2;
import com.rentenia.zhinongassistant.R;

/**
 * 标题栏通用view
 */
public class TitleBarLayout extends ConstraintLayout {
    private TitleBarBinding binding;
    private int titleBarLayoutBg;
    private String leftText;
    private boolean leftTextVisible;
    private int leftImgSrc;
    private boolean leftImgVisible;
    private boolean updateVisible;
    private String titleText;
    private boolean titleTextVisible;
    private int rightImgSrc;
    private boolean rightImgVisible;
    private int rightMoreImgSrc;
    private boolean rightMoreImgVisible;
    private String rightText;
    private boolean rightTextVisible;
    private boolean messagePromptNumberVisible;
    private boolean messagePromptVisible;
    private int titleTextColor;


    public TitleBarLayout(Context context) {
        super(context);
        initTypedArray(context, null);
        initView();
    }

    public TitleBarLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initTypedArray(context, attrs);
        initView();
    }

    public TitleBarLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTypedArray(context, attrs);
        initView();
    }

    private void initTypedArray(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout);
        titleBarLayoutBg = typedArray.getResourceId(15, 2131100258);
        leftText = typedArray.getString(2);
        leftTextVisible = typedArray.getBoolean(3, false);
        leftImgSrc = typedArray.getResourceId(0, 0);
        leftImgVisible = typedArray.getBoolean(1, false);
        updateVisible = typedArray.getBoolean(16, false);
        titleText = typedArray.getString(12);
        titleTextVisible = typedArray.getBoolean(14, false);
        rightImgSrc = typedArray.getResourceId(6, 0);
        rightImgVisible = typedArray.getBoolean(7, false);
        rightMoreImgSrc = typedArray.getResourceId(8, 0);
        rightMoreImgVisible = typedArray.getBoolean(9, false);
        rightText = typedArray.getString(10);
        rightTextVisible = typedArray.getBoolean(11, false);
        messagePromptNumberVisible = typedArray.getBoolean(4, false);
        messagePromptVisible = typedArray.getBoolean(5, false);
        titleTextColor = typedArray.getColor(13, getContext().getColor(2131100350));
        typedArray.recycle();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(2131558658, this, false);
        addView(rootView);

        // 逐个查找子控件，缺少任何一个都抛出异常
        int id = 2131362196;
        ImageButton leftImg = (ImageButton) q4_2.u0(id, rootView);
        if (leftImg != null) {
            id = 2131362213;
            ImageButton rightImg = (ImageButton) q4_2.u0(id, rootView);
            if (rightImg != null) {
                id = 2131362214;
                ImageButton rightMoreImg = (ImageButton) q4_2.u0(id, rootView);
                if (rightMoreImg != null) {
                    id = 2131362222;
                    ImageView updateImg = (ImageView) q4_2.u0(id, rootView);
                    if (updateImg != null) {
                        ConstraintLayout layout = (ConstraintLayout) rootView;
                        id = 2131362613;
                        TextView leftTextView = (TextView) q4_2.u0(id, rootView);
                        if (leftTextView != null) {
                            id = 2131362619;
                            ImageView messagePromptImg = (ImageView) q4_2.u0(id, rootView);
                            if (messagePromptImg != null) {
                                id = 2131362620;
                                TextView messagePromptNumberText = (TextView) q4_2.u0(id, rootView);
                                if (messagePromptNumberText != null) {
                                    id = 2131362659;
                                    TextView rightTextView = (TextView) q4_2.u0(id, rootView);
                                    if (rightTextView != null) {
                                        id = 2131362674;
                                        TextView titleTextView = (TextView) q4_2.u0(id, rootView);
                                        if (titleTextView != null) {
                                            binding = new TitleBarBinding(layout, leftImg, rightImg, rightMoreImg,
                                                    updateImg, layout, leftTextView, messagePromptImg,
                                                    messagePromptNumberText, rightTextView, titleTextView);

                                            layout.setBackgroundResource(titleBarLayoutBg);

                                            binding.leftTextView.setText(leftText);
                                            binding.leftTextView.setVisibility(leftTextVisible ? View.VISIBLE : View.GONE);

                                            binding.leftImg.setImageResource(leftImgSrc);
                                            binding.leftImg.setVisibility(leftImgVisible ? View.VISIBLE : View.GONE);

                                            binding.updateImg.setVisibility(updateVisible? View.VISIBLE : View.GONE);

                                            binding.titleTextView.setText(titleText);
                                            binding.titleTextView.setVisibility(titleTextVisible ? View.VISIBLE : View.GONE);

                                            binding.rightImg.setImageResource(rightImgSrc);
                                            binding.rightImg.setVisibility(rightImgVisible ? View.VISIBLE : View.GONE);

                                            binding.rightMoreImg.setImageResource(rightMoreImgSrc);
                                            binding.rightMoreImg.setVisibility(rightMoreImgVisible ? View.VISIBLE : View.GONE);

                                            binding.rightTextView.setText(rightText);
                                            binding.rightTextView.setVisibility(rightTextVisible ? View.VISIBLE : View.GONE);

                                            binding.messagePromptNumberText.setVisibility(messagePromptNumberVisible ? View.VISIBLE : View.GONE);
                                            binding.messagePromptImg.setVisibility(messagePromptVisible ? View.VISIBLE : View.GONE);

                                            binding.titleTextView.setTextColor(titleTextColor);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setTitleBarLayoutBg(int src) {
        binding.titleBarLayout.setBackgroundResource(src);
    }

    public void setLeftImgSrc(int src) {
        binding.leftImg.setImageResource(src);
        binding.leftImg.setVisibility(src == 0 ? View.GONE : View.VISIBLE);
    }

    public void setLeftText(String leftText) {
        binding.leftTextView.setText(leftText);
        binding.leftTextView.setVisibility(TextUtils.isEmpty(leftText) ? View.GONE : View.VISIBLE);
    }

    public void setUpdateVisible(boolean updateVisible) {
        binding.updateImg.setVisibility(updateVisible? View.VISIBLE : View.GONE);
    }

    public void setTitleText(String titleText) {
        binding.titleTextView.setText(titleText);
        binding.titleTextView.setVisibility(TextUtils.isEmpty(titleText) ? View.GONE : View.VISIBLE);
    }

    public void setRightImgSrc(int src) {
        binding.rightImg.setImageResource(src);
        binding.rightImg.setVisibility(src == 0 ? View.GONE : View.VISIBLE);
    }

    public void setRightMoreImgSrc(int src) {
        binding.rightMoreImg.setImageResource(src);
        binding.rightMoreImg.setVisibility(src == 0 ? View.GONE : View.VISIBLE);
    }

    public void setMessagePromptNumberVisible(int number, boolean visible) {
        if (number < 100) {
            binding.messagePromptNumberText.setText(String.valueOf(number));
        } else {
            binding.messagePromptNumberText.setText("···");
        }
        binding.messagePromptNumberText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setMessagePromptVisible(boolean visible) {
        binding.messagePromptImg.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLeftImgOnClickListener(OnClickListener listener) {
        binding.leftImg.setOnClickListener(listener);
    }

    public void setRightImgOnClickListener(OnClickListener listener) {
        binding.rightImg.setOnClickListener(listener);
    }

    public void setRightMoreImgOnClickListener(OnClickListener listener) {
        binding.rightMoreImg.setOnClickListener(listener);
    }

    public void setRightTextOnClickListener(OnClickListener listener) {
        binding.rightTextView.setOnClickListener(listener);
    }

    public void setLeftTextOnClickListener(OnClickListener listener) {
        binding.leftTextView.setOnClickListener(listener);
    }
}
