/*
 * Static helpers that apply values to Android views: Picasso image loading in fit, crop, inside
 * and square-padded modes, layout-param edits, colour filters, borders and branding tints, plus
 * builders that fill a LinearLayout with social icons, FAQ question and answer rows, reports or an
 * image strip. The only shared state is the square-padding transformation constant, used by the
 * round loader, which the FAQ builder calls for every answer row. The list builders inflate a row,
 * set its view model or properties, and add its root to the layout. The social builder clears the
 * layout first; the other builders append. The required-field error text gets its typeface from
 * the private span helper at the end.
 */
package de.ixletec.talenthero.util.bindings;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.TextInputLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Image;
import de.ixletec.talenthero.data.model.Interview;
import de.ixletec.talenthero.data.model.Report;
import de.ixletec.talenthero.data.model.SocialItem;
import de.ixletec.talenthero.databinding.ItemFaqBinding;
import de.ixletec.talenthero.databinding.ItemImageBinding;
import de.ixletec.talenthero.ui.job.company.FaqViewModel;
import de.ixletec.talenthero.util.IntentUtil;
import de.ixletec.talenthero.util.StringUtil;
import de.ixletec.talenthero.util.TypefacesHelper;
import de.ixletec.talenthero.util.view.CircularImageView;
import de.ixletec.talenthero.util.view.CustomFontSpan;
import de.ixletec.talenthero.util.view.FontType;
import de.ixletec.talenthero.util.view.ViewUtils;

import java.io.File;
import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class BindingAdapters {

    // Pads the bitmap onto a white square canvas, keeping the source centered
    private static final Transformation MAKE_SQUARE_TRANSFORMATION = new Transformation() {
        @Override
        public Bitmap transform(Bitmap source) {
            Bitmap result = null;
            try {
                int size = Math.max(source.getWidth(), source.getHeight());
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(result);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(source, (size - source.getWidth()) / 2, (size - source.getHeight()) / 2, null);
            } catch (OutOfMemoryError | Exception e) {
                if (result != null && !result.isRecycled()) {
                    result.recycle();
                }

                return source;
            }

            // The source is recycled only on success. Picasso expects a transformation that
            // returns a new bitmap to recycle its input, and the failure path hands the source
            // back, so it must stay alive there.
            source.recycle();

            return result;
        }

        @Override
        public String key() {
            return "makeSquare";
        }
    };

    /**
     * Skips GONE views, which take no space, and null or empty URLs, leaving the view's current
     * content in place.
     */
    public static void loadFitCenterCropImage(ImageView view, String url) {
        if (view.getVisibility() != View.GONE && StringUtil.isNotNullOrEmpty(url)) {
            RequestCreator request = Picasso.with(view.getContext()).load(url);
            // defer sizing until the target view has been measured
            request.fit();
            request.centerCrop().into(view, null);
        }
    }

    public static void loadFitCenterCropImage(ImageView view, File path) {
        if (view.getVisibility() != View.GONE && path != null) {
            // Skips the memory cache on read and on write, so a file rewritten at the same path is
            // decoded again on every call.
            RequestCreator request = Picasso.with(view.getContext()).load(path).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE);
            request.fit();
            request.centerCrop().into(view, null);
        }
    }

    /**
     * A fallback of -1 means no placeholder. With an empty URL and -1 the view keeps whatever it
     * showed before.
     */
    public static void loadFitCenterCropImageWithPlaceholder(ImageView view, String url, int fallback) {
        if (view.getVisibility() != View.GONE) {
            if (StringUtil.isNotNullOrEmpty(url)) {
                RequestCreator request = Picasso.with(view.getContext()).load(url);
                request.fit();
                request.centerCrop().into(view, null);
            } else if (fallback != -1) {
                Picasso.with(view.getContext()).load(fallback).into(view, null);
            }
        }
    }

    public static void loadFitCenterInsideImage(ImageView view, String url) {
        if (view.getVisibility() != View.GONE && StringUtil.isNotNullOrEmpty(url)) {
            RequestCreator request = Picasso.with(view.getContext()).load(url);
            request.fit();
            request.centerInside().into(view, null);
        }
    }

    public static void loadRoundFitCenterInsideImage(ImageView view, String url) {
        if (view.getVisibility() != View.GONE && StringUtil.isNotNullOrEmpty(url)) {
            RequestCreator request = Picasso.with(view.getContext()).load(url);
            request.fit();
            RequestCreator insideRequest = request.centerInside();
            // Centre-inside keeps the whole image. The square transformation then pads it with
            // white so that a rounded or circular view crops no part of it.
            Transformation transformation = MAKE_SQUARE_TRANSFORMATION;
            if (transformation == null) {
                throw new IllegalArgumentException("Transformation must not be null.");
            }
            if (transformation.key() == null) {
                throw new IllegalArgumentException("Transformation key must not be null.");
            }
            insideRequest.transform(transformation);
            insideRequest.into(view, null);
        }
    }

    public static void fitImageUrlImage(ImageView view, String url) {
        if (view.getVisibility() != View.GONE && StringUtil.isNotNullOrEmpty(url)) {
            Picasso.with(view.getContext()).load(url).into(view, null);
        }
    }

    /**
     * A useCase of 0 loads the URL and 1 loads the fallback resource. Any other value does
     * nothing, and case 1 ignores the URL entirely.
     */
    public static void fitImageUrlImageWithPlaceholder(ImageView view, String url, int fallback, int useCase) {
        switch (useCase) {
            case 0:
                if (view.getVisibility() != View.GONE && StringUtil.isNotNullOrEmpty(url)) {
                    Picasso.with(view.getContext()).load(url).into(view, null);
                }
                break;

            case 1:
                if (view.getVisibility() != View.GONE) {
                    Picasso.with(view.getContext()).load(fallback).into(view, null);
                }
                break;
        }
    }

    public static void setSpinnerEnabled(Spinner view, boolean enabled) {
        view.setEnabled(enabled);
    }

    /**
     * Shows the required-field message only when error display is enabled and the given error is
     * null or empty. Every other combination clears the error. The passed error string is never
     * displayed itself.
     */
    public static void setError(TextInputLayout view, String error) {
        if (view.isErrorEnabled() && StringUtil.isNullOrEmpty(error)) {
            view.setError(wrapInTypeFace(view.getContext(), view.getResources().getString(R.string.error_required)));
        } else {
            view.setError(null);
        }
    }

    public static void setLayoutMarginBottom(View view, int margin) {
        // The view's layout params must be MarginLayoutParams or the cast throws. Null params
        // occur before the view is attached and are ignored.
        ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) view.getLayoutParams());
        if (params != null) {
            params.bottomMargin = margin;
        }
    }

    public static void setLayoutMarginTop(View view, int margin) {
        ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) view.getLayoutParams());
        if (params != null) {
            params.topMargin = margin;
        }
    }

    public static void setLayoutMarginStart(View view, int margin) {
        ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) view.getLayoutParams());
        if (params != null) {
            params.setMarginStart(margin);
            // Reassigning the params makes the view request a new layout, so the new start margin
            // is applied on the next pass.
            view.setLayoutParams(params);
        }
    }

    public static void setLayoutMarginEnd(View view, int margin) {
        ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) view.getLayoutParams());
        if (params != null) {
            params.setMarginEnd(margin);
            view.setLayoutParams(params);
        }
    }

    public static void setLayoutGravity(View view, int gravity) {
        // Only valid for children of a FrameLayout. Other parent types have other params classes
        // and the cast throws.
        FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) view.getLayoutParams());
        if (params != null) {
            params.gravity = gravity;
            view.setLayoutParams(params);
        }
    }

    public static void setTextViewText(TextView view, Spanned text) {
        if (view != null && text != null) {
            view.setText(text);
        }
    }

    public static void setBackgroundRes(ViewGroup view, int resourceId) {
        if (view != null) {
            view.setBackgroundResource(resourceId);
        }
    }

    public static void setBackgroundColor(ViewGroup view, int color) {
        if (view != null) {
            view.setBackgroundColor(color);
        }
    }

    public static void setImageDrawable(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public static void setColorFilterOverlay(ImageView view, int color) {
        // With a translucent colour, SRC_ATOP blends the colour over the image's pixels. SRC_IN,
        // used below, replaces them with the colour, keeping only the image's alpha. With an
        // opaque colour both give the same result.
        view.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public static void setColorFilter(ImageView view, int color) {
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void setVectorColorFilter(ImageView view, int color) {
        // Tints the current drawable object rather than the view, so a drawable must already be
        // set or the call throws.
        view.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public static void setLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = width;
        }
    }

    /**
     * An id of -1 leaves the rules untouched. The align rules are removed first so the view is not
     * both aligned to and placed after the anchor. Both the END and RIGHT rules are set so
     * positioning works in either layout direction.
     */
    public static void setLayoutToEndOf(View view, int id) {
        if (id != -1) {
            RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) view.getLayoutParams());
            params.removeRule(RelativeLayout.ALIGN_END);
            params.removeRule(RelativeLayout.ALIGN_RIGHT);
            params.addRule(RelativeLayout.END_OF, id);
            params.addRule(RelativeLayout.RIGHT_OF, id);
            view.setLayoutParams(params);
        }
    }

    /**
     * Mirror of setLayoutToEndOf: it drops the placement rules and aligns the view's end edge with
     * the anchor's end edge.
     */
    public static void setLayoutAlignEnd(View view, int id) {
        if (id != -1) {
            RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) view.getLayoutParams());
            params.removeRule(RelativeLayout.END_OF);
            params.removeRule(RelativeLayout.RIGHT_OF);
            params.addRule(RelativeLayout.ALIGN_END, id);
            params.addRule(RelativeLayout.ALIGN_RIGHT, id);
            view.setLayoutParams(params);
        }
    }

    public static void setSocialItems(LinearLayout view, SocialItem[] items) {
        // The layout is cleared so that binding again replaces the icons instead of duplicating
        // them. The items array must not be null.
        view.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        for (SocialItem item : items) {
            View iconView = inflater.inflate(R.layout.item_social, view, false);
            ImageView imageView = (ImageView) iconView.findViewById(R.id.social_image);
            // The lambda captures this item, so each icon opens its own link.
            imageView.setOnClickListener(v -> view.getContext().startActivity(IntentUtil.newViewLinkIntent(item.getLink())));
            view.addView(iconView);
            fitImageUrlImage(imageView, item.getIcon());
        }
    }

    public static void setRivBorderColor(RoundedImageView view, int color) {
        if (view != null) {
            view.setBorderColor(color);
        }
    }

    public static void setRivBorderColor(CircularImageView view, int color) {
        if (view != null) {
            view.setBorderColor(color);
        }
    }

    public static void setFaqBorder(View view, int color, int answer) {
        if (view != null) {
            Drawable drawable;

            // An answer value of 0 selects the filled shape, which is filled with the colour. Any
            // other value selects the outline-only shape. Both get a 2 dp stroke in the same
            // colour.
            if (answer == 0) {
                drawable = view.getResources().getDrawable(R.drawable.faq_border_filled);
                if (drawable instanceof GradientDrawable) {
                    ((GradientDrawable) drawable).setColor(color);
                }
            } else {
                drawable = view.getResources().getDrawable(R.drawable.faq_border);
            }

            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setStroke(ViewUtils.dpToPx(2), color);
            }

            view.setBackground(drawable);
        }
    }

    public static void setFramelayoutBrandingColor(FrameLayout view, int color) {
        if (view != null) {
            // Only VISIBLE layouts are tinted, not INVISIBLE or GONE ones, and only when the
            // background is a GradientDrawable.
            if (view.getVisibility() == View.VISIBLE) {
                Drawable backgroundDrawable = view.getBackground();
                if (backgroundDrawable instanceof GradientDrawable) {
                    ((GradientDrawable) backgroundDrawable).setColor(color);
                }
            }
        }
    }

    public static void setFaqItems(LinearLayout view, Interview[] interviews, int color, String startPulseUrl) {
        if (view != null && interviews != null && interviews.length > 0) {
            // Each interview adds two rows. The first is a question row of type 0 with a colour
            // swatch and the question mark shown. The second is an answer row of type 1 whose
            // image is loaded from startPulseUrl as a padded square.
            for (Interview interview : interviews) {
                ItemFaqBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.item_faq, view, false);
                binding.setVm(new FaqViewModel(interview.getQuestion(), color, 0));
                view.addView(binding.getRoot());
                binding.faqImage.setImageDrawable(new ColorDrawable(color));
                binding.faqQuestionmark.setVisibility(View.VISIBLE);

                ItemFaqBinding answerBinding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.item_faq, view, false);
                answerBinding.setVm(new FaqViewModel(interview.getAnswer(), color, 1));
                view.addView(answerBinding.getRoot());
                loadRoundFitCenterInsideImage(answerBinding.faqImage, startPulseUrl);
            }
        }
    }

    public static void setReports(LinearLayout view, Report[] reports, int color) {
        if (view != null && reports != null && reports.length > 0) {
            for (Report report : reports) {
                ItemFaqBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.item_faq, view, false);
                // Report rows use type 2, carry the author as reporter, and show the human icon on
                // a white image background.
                FaqViewModel vm = new FaqViewModel(report.getReport(), color, 2);
                vm.setReporter(report.getAuthor());
                binding.setVm(vm);
                view.addView(binding.getRoot());
                binding.faqImage.setBackground(new ColorDrawable(Color.WHITE));
                binding.faqHuman.setVisibility(View.VISIBLE);
            }
        }
    }

    public static void setImages(LinearLayout view, Image[] images) {
        if (view != null && images != null && images.length > 0) {
            for (int i = 0; i < images.length; i++) {
                Image image = images[i];
                ItemImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(view.getContext()), R.layout.item_image, view, false);
                // Only the first image gets a 24 dp leading margin, and only the last gets a 24 dp
                // trailing one. Images in between are 2 dp apart. Example with three images: (24,
                // 2), (0, 2), (0, 24). A single image gets 24 on both sides.
                binding.setStartMargin(ViewUtils.dpToPx(i == 0 ? 24 : 0));
                binding.setEndMargin(ViewUtils.dpToPx(i == images.length - 1 ? 24 : 2));
                binding.setUrl(image.getUrl());
                binding.getRoot().setOnClickListener(v -> v.getContext().startActivity(IntentUtil.newViewImageIntent(image.getUrl())));
                view.addView(binding.getRoot());
            }
        }
    }

    public static void setBrandingColor(CircleIndicator view, int color) {
        if (view != null) {
            // Only indicator dots that exist at call time are tinted. Each dot must have a
            // background, or the call throws.
            for (int i = 0; i < view.getChildCount(); i++) {
                view.getChildAt(i).getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    private static Spannable wrapInTypeFace(Context context, String text) {
        Typeface externalTypeface = TypefacesHelper.getTypeface(context, "fonts/" + FontType.BOOK.getFont());
        CustomFontSpan customFontSpan = new CustomFontSpan(externalTypeface);

        Spannable span = new SpannableString(text);
        // The span covers the whole text, and EXCLUSIVE_EXCLUSIVE means text inserted at either
        // edge later is not styled.
        span.setSpan(customFontSpan, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static void setImageViewResource(ImageView view, int resource) {
        view.setImageResource(resource);
    }

    public static void setTextAlpha(TextView view, float alpha) {
        // Alpha applies to the whole view, including its background, not only the text.
        view.setAlpha(alpha);
    }
}
