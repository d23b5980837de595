/*
 * Custom toolbar view that inflates toolbar_image_button into itself, binds its four children, and
 * applies the AppToolbar styled attributes for the title and an optional navigate icon. The
 * constructor fills binding before it returns. The three Lazy accessors read binding only on first
 * use, so each caches the child of whichever binding is current at that moment. setTitle updates
 * the text view and the title field together.
 */
package com.mirevik.optimize.booster.junkcleaner.master;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.TypedArrayKt;
import androidx.viewbinding.ViewBindings;

import kotlin.Lazy;

import app.binding.ImageButtonPairBinding;

import app.battery2.UiHelpers;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class AppToolbar extends FrameLayout {

    /**
     * Once read, a cached child stays the same even if setBinding later installs a different
     * binding.
     */
    private final Lazy backBtn;
    private final Lazy navigateBtn;
    public final Lazy toolBtn;
    public ImageButtonPairBinding binding;
    /**
     * Changed only by setTitle; a title from XML attributes goes straight to the text view and
     * leaves this empty.
     */
    public String title;

    public AppToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        title = "";
        // These local Function0 providers read binding when their Lazy is first evaluated, not
        // when built, so they can be created before binding is assigned.
        final class BackBtnProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ImageButton imageButton = AppToolbar.this.getBinding().firstButton;
                Intrinsics.checkNotNullExpressionValue(imageButton, "binding.backBtn");
                return imageButton;
            }

            public BackBtnProvider() {
                super(0);
            }
        }
        Lazy<ImageButton> lazy = kotlin.LazyKt.lazy(new BackBtnProvider());
        this.backBtn = lazy;
        final class NavigateBtnProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ImageButton imageButton = AppToolbar.this.getBinding().secondButton;
                Intrinsics.checkNotNullExpressionValue(imageButton, "binding.navigateBtn");
                return imageButton;
            }

            public NavigateBtnProvider() {
                super(0);
            }
        }
        Lazy<ImageButton> lazy2 = kotlin.LazyKt.lazy(new NavigateBtnProvider());
        this.navigateBtn = lazy2;
        final class ToolBtnProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ImageView toolBtn = AppToolbar.this.getBinding().iconImage;
                Intrinsics.checkNotNullExpressionValue(toolBtn, "binding.toolBtn");
                return toolBtn;
            }

            public ToolBtnProvider() {
                super(0);
            }
        }
        Lazy<ImageView> lazy3 = kotlin.LazyKt.lazy(new ToolBtnProvider());
        this.toolBtn = lazy3;
        // Inflated without attaching (false) and then added explicitly, so the layout root becomes
        // a child of this FrameLayout.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.toolbar_image_button, this, false);
        addView(viewInflate);
        // i tracks the id being checked. On the first missing child the nested ifs fall through
        // with i still naming it, and the exception below reports that name; for example, if
        // navigate_btn is absent, i is R.id.navigate_btn.
        int i = R.id.back_btn;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(viewInflate, R.id.back_btn);
        if (imageButton != null) {
            i = R.id.navigate_btn;
            ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(viewInflate, R.id.navigate_btn);
            if (imageButton2 != null) {
                i = R.id.title_text;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.title_text);
                if (textView != null) {
                    i = R.id.tool_btn;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.tool_btn);
                    if (imageView != null) {
                        ImageButtonPairBinding imageButtonPairBinding = new ImageButtonPairBinding((RelativeLayout) viewInflate, imageButton, imageButton2, textView, imageView);
                        this.binding = imageButtonPairBinding;
                        // Index 1 of the styleable is read as the title and index 0 as the
                        // navigate icon.
                        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.AppToolbar);
                        Intrinsics.checkNotNullExpressionValue(typedArrayObtainStyledAttributes, "context.obtainStyledAttr\u2026, R.styleable.AppToolbar)");
                        try {
                            // getStringOrThrow throws when the attribute is not set, so a missing
                            // title becomes an empty string.
                            this.binding.titleText.setText(TypedArrayKt.getStringOrThrow(typedArrayObtainStyledAttributes, 1));
                        } catch (Exception e) {
                            this.binding.titleText.setText("");
                        }
                        try {
                            // With an icon attribute, the second button becomes VISIBLE (0), shows
                            // that image and is offset by 20. Without one the call throws, and the
                            // button is set to GONE (8).
                            int resourceIdOrThrow = TypedArrayKt.getResourceIdOrThrow(typedArrayObtainStyledAttributes, 0);
                            this.binding.secondButton.setVisibility(0);
                            this.binding.secondButton.setImageResource(resourceIdOrThrow);
                            ImageButton navigateBtn = this.binding.secondButton;
                            Intrinsics.checkNotNullExpressionValue(navigateBtn, "navigateBtn");
                            UiHelpers.offsetViewInParent(navigateBtn, 20.0f);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            this.binding.secondButton.setVisibility(8);
                        }
                        // Reached on both paths, because each try has its own catch and neither
                        // rethrows.
                        typedArrayObtainStyledAttributes.recycle();
                        return;
                    }
                }
            }
        }
        // Reached only when a required child is missing from the inflated layout.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final ImageButton getBackBtn() {
        return (ImageButton) this.backBtn.getValue();
    }

    public final ImageButtonPairBinding getBinding() {
        return this.binding;
    }

    public final ImageButton getNavigateBtn() {
        return (ImageButton) this.navigateBtn.getValue();
    }

    public final String getTitle() {
        return this.title;
    }

    public final ImageView getToolBrn() {
        return (ImageView) this.toolBtn.getValue();
    }

    public final void setBinding(ImageButtonPairBinding imageButtonPairBinding) {
        Intrinsics.checkNotNullParameter(imageButtonPairBinding, "<set-?>");
        this.binding = imageButtonPairBinding;
    }

    /**
     * The text view is updated first, then the field, so getTitle matches what is shown.
     */
    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.binding.titleText.setText(value);
        this.title = value;
    }
}
