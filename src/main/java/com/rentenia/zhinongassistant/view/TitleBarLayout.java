/*
 * A reusable title bar that holds left and right image buttons, a "more" button, left, right and
 * title texts, an update marker, and a message badge with a count. Each constructor reads the XML
 * attributes into fields first and then inflates the layout. The layout step checks that every
 * child view exists, applies the stored fields to them, and keeps the children in a
 * TitleBarBinding. The public setters and listener setters all work through that binding. Because
 * the constructor throws if any child is absent, the binding is always set once construction
 * succeeds.
 */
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
import androidx.viewbinding.ViewBindings;

import databinding.TitleBarBinding;

import com.rentenia.zhinongassistant.R;

/**
 * 标题栏通用view
 */
public class TitleBarLayout extends ConstraintLayout {
    /**
     * This holds every child view. It is assigned only in initView, which each constructor calls
     * after reading the attributes.
     */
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

    /**
     * Each attribute that is left unset falls back to a default. Images default to resource 0,
     * texts to null, and every visibility flag to false, so an element shows only if its XML turns
     * it on. The background defaults to a preset colour and the title colour to white.
     */
    private void initTypedArray(Context context, AttributeSet attrs) {
        // With a null AttributeSet, as in the one-argument constructor, every read below returns
        // its default.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleBarLayout);
        titleBarLayoutBg = typedArray.getResourceId(R.styleable.TitleBarLayout_titlebar_background, R.color.personal_center_information_bg_color);
        leftText = typedArray.getString(R.styleable.TitleBarLayout_left_text);
        leftTextVisible = typedArray.getBoolean(R.styleable.TitleBarLayout_left_text_visible, false);
        leftImgSrc = typedArray.getResourceId(R.styleable.TitleBarLayout_left_img_src, 0);
        leftImgVisible = typedArray.getBoolean(R.styleable.TitleBarLayout_left_img_visible, false);
        updateVisible = typedArray.getBoolean(R.styleable.TitleBarLayout_update_visible, false);
        titleText = typedArray.getString(R.styleable.TitleBarLayout_title_text);
        titleTextVisible = typedArray.getBoolean(R.styleable.TitleBarLayout_title_visible, false);
        rightImgSrc = typedArray.getResourceId(R.styleable.TitleBarLayout_right_img_src, 0);
        rightImgVisible = typedArray.getBoolean(R.styleable.TitleBarLayout_right_img_visible, false);
        rightMoreImgSrc = typedArray.getResourceId(R.styleable.TitleBarLayout_right_more_img_src, 0);
        rightMoreImgVisible = typedArray.getBoolean(R.styleable.TitleBarLayout_right_more_img_visible, false);
        rightText = typedArray.getString(R.styleable.TitleBarLayout_right_text);
        rightTextVisible = typedArray.getBoolean(R.styleable.TitleBarLayout_right_text_visible, false);
        messagePromptNumberVisible = typedArray.getBoolean(R.styleable.TitleBarLayout_message_prompt_number_visible, false);
        messagePromptVisible = typedArray.getBoolean(R.styleable.TitleBarLayout_message_prompt_visible, false);
        titleTextColor = typedArray.getColor(R.styleable.TitleBarLayout_title_text_color, getContext().getColor(R.color.white));
        // The TypedArray is recycled only after the last read, because a recycled array must not
        // be read again.
        typedArray.recycle();
    }

    private void initView() {
        // Inflating with attachToRoot false and then calling addView makes the inflated layout the
        // single child of this view.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.title_bar_layout, this, false);
        addView(rootView);

        // 逐个查找子控件，缺少任何一个都抛出异常
        int id = R.id.ivLeftImg;
        ImageButton leftImg = ViewBindings.findChildViewById(rootView, id);
        if (leftImg != null) {
            id = R.id.ivRightImg;
            ImageButton rightImg = ViewBindings.findChildViewById(rootView, id);
            if (rightImg != null) {
                id = R.id.ivRightMoreImg;
                ImageButton rightMoreImg = ViewBindings.findChildViewById(rootView, id);
                if (rightMoreImg != null) {
                    id = R.id.ivUpdate;
                    ImageView updateImg = ViewBindings.findChildViewById(rootView, id);
                    if (updateImg != null) {
                        ConstraintLayout layout = (ConstraintLayout) rootView;
                        id = R.id.tvLeftText;
                        TextView leftTextView = ViewBindings.findChildViewById(rootView, id);
                        if (leftTextView != null) {
                            id = R.id.tvMessagePrompt;
                            ImageView messagePromptImg = ViewBindings.findChildViewById(rootView, id);
                            if (messagePromptImg != null) {
                                id = R.id.tvMessagePromptNumber;
                                TextView messagePromptNumberText = ViewBindings.findChildViewById(rootView, id);
                                if (messagePromptNumberText != null) {
                                    id = R.id.tvRightText;
                                    TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
                                    if (rightTextView != null) {
                                        id = R.id.tvTitle;
                                        TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
                                        if (titleTextView != null) {
                                            // The inflated root is passed twice, once as the
                                            // binding root and once as the titleBarLayout field
                                            // that setTitleBarLayoutBg later changes.
                                            binding = new TitleBarBinding(layout, leftImg, rightImg, rightMoreImg,
                                                    updateImg, layout, leftTextView, messagePromptImg,
                                                    messagePromptNumberText, rightTextView, titleTextView);

                                            layout.setBackgroundResource(titleBarLayoutBg);

                                            binding.leftTextView.setText(leftText);
                                            // Hidden elements use GONE rather than INVISIBLE, so
                                            // they take up no room in the constraint layout.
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

                                            // The colour comes from the attribute, or white if
                                            // unset, and applies only to the title text.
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
        // The code reaches this point only when some lookup failed. getResourceName turns the
        // failing id into its resource name for the error message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setTitleBarLayoutBg(int src) {
        binding.titleBarLayout.setBackgroundResource(src);
    }

    /**
     * This setter ties visibility to the value. Resource 0 clears the image and hides the button,
     * and any other id shows it. setRightImgSrc and setRightMoreImgSrc follow the same rule.
     */
    public void setLeftImgSrc(int src) {
        binding.leftImg.setImageResource(src);
        binding.leftImg.setVisibility(src == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * A null or empty string hides the left text, and any other text shows it. setTitleText
     * follows the same rule for the title.
     */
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

    /**
     * The count and the visibility are set independently. Values below 100 appear as digits, so 7
     * shows "7" and 99 shows "99". Values of 100 or more, such as 120, show "···" so the badge
     * stays short.
     */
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

    /**
     * The listener setters replace any earlier listener on the same child. They do not change that
     * child's visibility.
     */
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
