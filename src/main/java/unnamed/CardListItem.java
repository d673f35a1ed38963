/*
 * Holds the data for one list card (title, body, subtitle, button text and an integer type code)
 * together with the Android icon views built for it. The type code drives setIconForType, which
 * looks up the matching icon in the app's CardIconSet and hands its resource id to setLargeIcon;
 * for type 440 it builds a gradient badge directly instead. Either way the result lands in
 * smallIconLayout. The two create methods build fixed glyph frames into the other layout fields.
 * type must hold its final value before setIconForType runs, since both that switch and
 * setLargeIcon read it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.views.SvgFontView;
import com.calldorado.util.CustomizationUtil;
import com.calldorado.util.ViewUtil;

public class CardListItem {

    /**
     * Each stays null until its builder runs: createSmallIcon fills largeIconLayout,
     * createFeatureIcon fills featureIconLayout, and setLargeIcon and the type-440 branch both
     * write smallIconLayout.
     */
    public FrameLayout smallIconLayout = null, featureIconLayout = null,
            largeIconLayout = null;
    /**
     * Set only through setListenerAndStyle.
     */
    public CardListItemListener listener;
    public CardStyle style;


    public String title, bodyText, subtitle, buttonText;
    public View view;
    /**
     * Integer card kind, switched on by setIconForType and checked for 370 by setLargeIcon; it is
     * 0 after the no-argument constructor, which matches no case.
     */
    public int type;

    public CardListItem() {

    }

    /**
     * Leaves subtitle, buttonText, view and the icon fields null, and the listener and style
     * unset.
     */
    public CardListItem(String title, String bodyText, int type) {
        this.title = title;
        this.bodyText = bodyText;
        this.type = type;
    }

    public final void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    /**
     * Builds a FrameLayout holding one black SvgFontView glyph of size 30, laid out with width and
     * height both from CustomizationUtil.b(context, 30), and replaces any previous
     * largeIconLayout.
     */
    public final void createSmallIcon(Context context) {
        FrameLayout fl = new FrameLayout(context);
        final FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                CustomizationUtil.b(context, 30), CustomizationUtil
                .b(context, 30));

        SvgFontView drawableView = new SvgFontView(context,
                2131296352);
        drawableView.setSize(30);
        drawableView.setGravity(Gravity.CENTER);
        drawableView.setColor(Color.BLACK);


        fl.addView(drawableView, flp);

        this.largeIconLayout = fl;
    }


    /**
     * Same construction as createSmallIcon, but the frame is stored in featureIconLayout.
     */
    public final void createFeatureIcon(Context context) {
        FrameLayout fl = new FrameLayout(context);
        final FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                CustomizationUtil.b(context, 30), CustomizationUtil
                .b(context, 30));

        SvgFontView drawableView = new SvgFontView(context,
                2131296352);
        drawableView.setSize(30);
        drawableView.setGravity(Gravity.CENTER);
        drawableView.setColor(Color.BLACK);

        fl.addView(drawableView, flp);
        this.featureIconLayout = fl;
    }

    /**
     * Wraps an icon in a new FrameLayout that becomes smallIconLayout. Besides real drawable ids
     * it takes two sentinels: -2 shows a rotated SvgFontView glyph instead of an ImageView, and -1
     * builds the frame but hides it.
     */
    public final void setLargeIcon(final int iconResource, Context activity) {

        Logger2.i("CardListItem",
                "setIconLarge() iconResource = " + iconResource);
        // getResourceEntryName throws for an id that is not a resource, such as -1 or -2; that is
        // swallowed so the -1/-2 handling below still runs.
        try {
            Logger2.i(
                    "CardListItem",
                    "setIconLarge() iconResource = "
                            + activity.getResources().getResourceEntryName(
                            iconResource));
        } catch (Exception e) {
        }

        try {
            FrameLayout fl = new FrameLayout(activity);

            // Frame side fed to CustomizationUtil.b: 50 by default and 30 for -2, so a real id or
            // -1 keeps 50.
            int size = 50;

            if (iconResource == -2) {
                size = 30;
            }

            final FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                    CustomizationUtil.b(activity, size),
                    CustomizationUtil.b(activity, size));

            View view = null;

            if (iconResource == -2) {

                // Padding goes on left, top and bottom only; the right edge gets 0.
                int padding = CustomizationUtil.b(activity, 7);
                fl.setPadding(padding, padding, 0, padding);

                view = new SvgFontView(activity, 2131296275);
                ((SvgFontView) view).setColor(CalldoradoApplication
                        .q(activity).p()
                        .q(activity));
                view.setRotation(180);
            } else {
                view = new ImageView(activity);
                ((ImageView) view).setImageResource(iconResource);
                // Any exception while colouring is swallowed, so the view is still added to the
                // frame.
                try {
                    // Type 370 passes white to ViewUtil.b; every other type passes the colour from
                    // the same CalldoradoApplication chain used for the -2 glyph.
                    if (type == 370) {
                        ViewUtil.b(((ImageView) view).getDrawable(),
                                Color.WHITE);
                    } else {
                        ViewUtil.b(((ImageView) view).getDrawable(),
                                CalldoradoApplication
                                        .q(activity)
                                        .p()
                                        .q(activity));
                    }
                } catch (Exception e) {
                }
            }
            view.setLayoutParams(flp);

            fl.addView(view);
            // Assigned before the visibility step, so even a hidden -1 frame replaces any earlier
            // smallIconLayout.
            this.smallIconLayout = fl;

            // Example: -1 gives a 50-sized frame set GONE, while -2 and any real id give a VISIBLE
            // one.
            if (iconResource == -1) {
                fl.setVisibility(android.view.View.GONE);
                Logger2.i("CardListItem",
                        "setIconLarge() iconResource = GONE");
            } else {
                fl.setVisibility(android.view.View.VISIBLE);
                Logger2.i("CardListItem",
                        "setIconLarge() iconResource = VISIBLE");
            }

        } catch (Exception e) {
            Logger2.d("CardListItem", "Failed to add icon");
            smallIconLayout.setVisibility(android.view.View.GONE);
            e.printStackTrace();
        }

    }

    public final void setListenerAndStyle(CardListItemListener listener,
                                    CardStyle quick_caller_color_save_button) {
        this.listener = listener;
        this.style = quick_caller_color_save_button;
    }

    /**
     * Picks the icon for the current type. Most codes look up a field of the CardIconSet through
     * getIconResource and pass the id to setLargeIcon. Codes 321 and 400 pass the same fixed
     * resource id, 440 builds its own badge, and any other code, including 0, leaves the icon
     * fields unchanged.
     */
    public final void setIconForType(Context activity) {

        CardIconSet iconSet = CalldoradoApplication
                .q(activity)
                .B();

        switch (type) {
            case 300:
                setLargeIcon(iconSet.getIconResource(iconSet.suspiciousIcon),
                        activity);
                break;

            case 310:
                setLargeIcon(iconSet.getIconResource(iconSet.spamIcon),
                        activity);
                break;

            case 320:
                setLargeIcon(iconSet.getIconResource(iconSet.blockedIcon),
                        activity);
                break;

            case 321:
                setLargeIcon(2131231326, activity);
                break;

            case 340:
                setLargeIcon(iconSet.getIconResource(iconSet.personalIcon),
                        activity);
                break;

            case 350:
                setLargeIcon(iconSet.getIconResource(iconSet.whitelistedIcon),
                        activity);
                break;

            case 370:
                setLargeIcon(iconSet.getIconResource(iconSet.historyIcon),
                        activity);
                break;

            case 390:
                setLargeIcon(iconSet.getIconResource(iconSet.adIcon),
                        activity);
                break;

            case 400:
                setLargeIcon(2131231326, activity);
                break;

            case 430:
                Log.d("CardListItem", "setLargeIconLayout: SETTING IT");
                setLargeIcon(iconSet.getIconResource(iconSet.layoutManagerIcon),
                        activity);
                break;

            case 440:
                Logger2.i("CardListItem", "setIconLargeCenterSmall()");

                // Builds a 40-sized rounded badge in place of setLargeIcon: a white SvgFontView
                // glyph with padding from CustomizationUtil.a(5, activity), inside a
                // RelativeLayout whose background is a top-left to bottom-right gradient, all
                // wrapped in a FrameLayout stored as smallIconLayout.
                FrameLayout fl = new FrameLayout(activity);

                final FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                        CustomizationUtil.b(activity, 40),
                        CustomizationUtil.b(activity, 40));

                int p = CustomizationUtil.a(5, activity);
                final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                lp.gravity = Gravity.CENTER;

                SvgFontView drawableView = new SvgFontView(
                        activity, 2131296285);
                drawableView.setTextColor(Color.WHITE);
                drawableView.setSize(40);
                drawableView.setPadding(p, p, p, p);
                drawableView.setGravity(Gravity.CENTER);

                int radius = CustomizationUtil.a(50, activity);
                int startColor = Color.parseColor("#C5F2B5");//color from which gradient should start
                int endColor = Color.parseColor("#5CEC27");//color at which  gradient should end
                int[] colors = {startColor, endColor};//add above colors to int array
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.TL_BR, colors);
                // All eight entries share one radius, which gives each of the four corners equal x
                // and y radii.
                float v = (float) radius;
                gd.setCornerRadii(new float[]{v, v, v, v, v, v, v,
                        v}); //define corner radii float array
                //add background drawable
                RelativeLayout rl = new RelativeLayout(activity);
                flp.gravity = Gravity.CENTER;

                rl.setLayoutParams(flp);
                rl.setBackgroundDrawable(gd); //set as background drawable
                rl.addView(drawableView);
                fl.addView(rl, lp);
                // Unlike the setLargeIcon path, no visibility is set here, so the frame keeps the
                // default VISIBLE.
                smallIconLayout = fl;

                break;

            case 450:
                setLargeIcon(iconSet.getIconResource(iconSet.userTypeIcon),
                        activity);
                break;

            case 460:
                setLargeIcon(iconSet.getIconResource(iconSet.gameResultsIcon),
                        activity);
                break;

            case 480:
                setLargeIcon(iconSet.getIconResource(iconSet.topSpamIcon),
                        activity);
                break;

            case 490:
                setLargeIcon(iconSet.getIconResource(iconSet.trustFeedbackIcon),
                        activity);
                break;

            case 510:
                setLargeIcon(iconSet.getIconResource(iconSet.permissionIcon),
                        activity);
                break;

            case 520:
                setLargeIcon(iconSet.getIconResource(iconSet.customIcon),
                        activity);
                break;

            case 670:
                setLargeIcon(iconSet.getIconResource(iconSet.inviteFriendsIcon),
                        activity);
                break;

            default:
                break;
        }
    }

    /**
     * Only title, bodyText and type come from the object; icon, hasBanner, bannerImage and rating
     * are the fixed literals null, false and -1, and subtitle and buttonText are left out.
     */
    @Override
    public final String toString() {
        return "CardListItem{" +
                "icon=" + null +
                ", title='" + title + '\'' +
                ", bodyText='" + bodyText + '\'' +
                ", type=" + type +
                ", hasBanner=" + false +
                ", bannerImage=" + null +
                ", rating=" + -1 +
                '}';
    }

    /**
     * Layout variants that a caller can attach with setListenerAndStyle.
     */
    public enum CardStyle {
        CARD, SMALL_ICON, LARGE_ICON,
        FEATURE, ALTERNATIVE
    }

    /**
     * Both callbacks receive the card itself, so one listener can serve many items and tell them
     * apart.
     */
    public interface CardListItemListener {
        void onCardClick(CardListItem cli);

        void onCardAction(CardListItem cli);

    }

}
