/*
 * Drawing helpers: number clamping and range mapping, dp-to-pixel conversion, rasterising
 * drawables to bitmaps, and the default heart, star and thumb icon set. scaleDrawable chains
 * toBitmap with a scaled copy, so any drawable that toBitmap accepts ends up as a BitmapDrawable
 * of exactly the requested size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.TypedValue;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.like.Icon;
import com.like.IconType;
import com.like.view.R;

import java.util.ArrayList;
import java.util.List;

public abstract class GraphicsUtils {
   /**
    * If min exceeds max the result is always max; for example, clamp(5, 0, 3) gives 3 and
    * clamp(-1, 0, 3) gives 0.
    */
   public static double clamp(double num, double min, double max) {
      return Math.min(Math.max(num, min), max);
   }

   /**
    * Scales by the display density; at density 2.0, 10 dp gives 20 px.
    */
   public static float dpToPx(Context context, float dp) {
      return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
   }

   /**
    * A BitmapDrawable returns its own bitmap and ignores the size; both vector types are drawn
    * fresh at mWidth by mHeight; any other type throws.
    */
   public static Bitmap toBitmap(Drawable drawable, int mWidth, int mHeight) {
      if (drawable instanceof BitmapDrawable) {
         return ((BitmapDrawable)drawable).getBitmap();
      }

      if (drawable instanceof VectorDrawableCompat) {
         return compatToBitmap((VectorDrawableCompat)drawable, mWidth, mHeight);
      }

      if (!(drawable instanceof VectorDrawable)) {
         throw new IllegalArgumentException("Unsupported drawable type");
      }

      return vectorToBitmap((VectorDrawable)drawable, mWidth, mHeight);
   }

   private static Bitmap vectorToBitmap(VectorDrawable vectorDrawable, int width, int height) {
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      // The bounds match the canvas, so the vector fills the whole bitmap.
      vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      vectorDrawable.draw(canvas);
      return bitmap;
   }

   private static Bitmap compatToBitmap(VectorDrawableCompat vectorNewIcon, int width, int height) {
      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      vectorNewIcon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      vectorNewIcon.draw(canvas);
      return bitmap;
   }

   public static List getDefaultIcons() {
      List list = new ArrayList();
      list.add(new Icon(R.drawable.heart_on,R.drawable.heart_off,IconType.Heart));
      list.add(new Icon(R.drawable.star_on,R.drawable.star_off,IconType.Star));
      list.add(new Icon(R.drawable.thumb_on,R.drawable.thumb_off,IconType.Thumb));
      return list;
   }

   /**
    * Linear and not clamped: mapping 5 from 0..10 onto 100..200 gives 150, and 15 gives 250.
    */
   public static double mapRange(double value, double inputMin, double inputMax, double outputMin, double outputMax) {
      return outputMin+ (value - inputMin) / (inputMax - inputMin) * (outputMax - outputMin);
   }

   public static Drawable scaleDrawable(Context ctx, Drawable drawable, int mWidth, int mHeight) {
      Bitmap bitmap = toBitmap(drawable, mWidth, mHeight);
      // For a BitmapDrawable this is the step that applies the size, since toBitmap left its
      // bitmap untouched.
      return (Drawable)(new BitmapDrawable(ctx.getResources(), Bitmap.createScaledBitmap(bitmap, mWidth, mHeight, true)));
   }
}
