package sn.ai.libcoremodel.binding.viewadapter;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image bindings: load by URL with Glide, a resource id, and the start/stop of an animated icon.
 */
public class ImageBindingAdapter {

    /**
     * Loads the URL; without one, the placeholder drawable (or placeholderRes) is shown instead.
     * @param isCircle      crop to a circle
     * @param radius        corner radius in dp, used when not a circle and above 0
     * @param placeholderRes drawable resource shown while loading or on failure, when no placeholder is given
     */
    @BindingAdapter(value = {"url", "placeholder", "isCircle", "radius", "placeholderRes"}, requireAll = false)
    public static void loadImage(ImageView imageView, String url, Drawable placeholder, boolean isCircle, int radius, int placeholderRes) {
        RequestOptions options = new RequestOptions();
        if (placeholder != null) {
            options = options.placeholder(placeholder).error(placeholder);
        } else if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        if (isCircle) {
            options = options.circleCrop();
        } else if (radius > 0) {
            options = options.transform(new RoundedCorners(SizeUtils.dp2px(radius)));
        }
        Object model = url;
        if (TextUtils.isEmpty(url)) {
            model = placeholder != null ? placeholder : (placeholderRes != 0 ? Integer.valueOf(placeholderRes) : null);
        }
        Glide.with(imageView).load(model).apply(options).into(imageView);
    }

    @BindingAdapter("imageRes")
    public static void setImageResource(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /** Starts or stops the image's animation (an AnimationDrawable voice icon, for instance). */
    @BindingAdapter("animating")
    public static void setAnimating(ImageView imageView, boolean animating) {
        Drawable drawable = imageView.getDrawable();
        if (drawable instanceof Animatable) {
            if (animating) {
                ((Animatable) drawable).start();
            } else {
                ((Animatable) drawable).stop();
            }
        }
    }
}
