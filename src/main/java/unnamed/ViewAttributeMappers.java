/*
 * Static wrappers over three platform APIs: PropertyMapper calls that register view properties for
 * the layout inspector, RoleManager queries and a request intent for the call-screening role, and
 * RenderNode setters. Each PropertyMapper call takes a property name and an attribute id and
 * returns the integer id the mapper assigns, which the caller keeps to write that property's value
 * later.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public abstract class ViewAttributeMappers {
   public static int mapImeOptions(PropertyMapper mapper) {
      // mapInt, mapBoolean and mapObject must match the property's value type, because a
      // PropertyReader later writes each id with the read method of the same type.
      return mapper.mapInt("imeOptions", android.R.attr.imeOptions);
   }

   public static int mapIconifiedByDefault(PropertyMapper mapper) {
      return mapper.mapBoolean("iconifiedByDefault", 2130969240);
   }

   public static int mapMaxWidth(PropertyMapper mapper) {
      return mapper.mapInt("maxWidth", android.R.attr.maxWidth);
   }

   public static int mapQueryHint(PropertyMapper mapper) {
      return mapper.mapObject("queryHint", 2130969701);
   }

   public static int mapShowText(PropertyMapper mapper) {
      return mapper.mapBoolean("showText", 2130969802);
   }

   public static int mapSplitTrack(PropertyMapper mapper) {
      return mapper.mapBoolean("splitTrack", 2130969833);
   }

   public static int mapTextOff(PropertyMapper mapper) {
      return mapper.mapObject("textOff", android.R.attr.textOff);
   }

   public static int mapTextOn(PropertyMapper mapper) {
      return mapper.mapObject("textOn", android.R.attr.textOn);
   }

   public static int mapThumb(PropertyMapper mapper) {
      return mapper.mapObject("thumb", android.R.attr.thumb);
   }

   public static int mapThumbTint(PropertyMapper mapper) {
      return mapper.mapObject("thumbTint", 2130970013);
   }

   public static int mapThumbTintMode(PropertyMapper mapper) {
      // Tint modes are mapped as objects here, not as ints.
      return mapper.mapObject("thumbTintMode", 2130970014);
   }

   public static int mapThumbTextPadding(PropertyMapper mapper) {
      return mapper.mapInt("thumbTextPadding", 2130970012);
   }

   public static int mapTrack(PropertyMapper mapper) {
      return mapper.mapObject("track", 2130970068);
   }

   public static int mapTrackTint(PropertyMapper mapper) {
      return mapper.mapObject("trackTint", 2130970080);
   }

   public static int mapTrackTintMode(PropertyMapper mapper) {
      return mapper.mapObject("trackTintMode", 2130970081);
   }

   /**
    * Returns an intent asking the user to give this app the call-screening role; it has to be
    * started for a result to learn the answer.
    */
   public static Intent createCallScreeningRoleIntent(RoleManager manager) {
      return manager.createRequestRoleIntent("android.app.role.CALL_SCREENING");
   }

   /**
    * Available means the device supports the role, not that this app holds it;
    * isCallScreeningRoleHeld checks that.
    */
   public static boolean isCallScreeningRoleAvailable(RoleManager manager) {
      return manager.isRoleAvailable("android.app.role.CALL_SCREENING");
   }

   /**
    * True only while this app is the role holder.
    */
   public static boolean isCallScreeningRoleHeld(RoleManager manager) {
      return manager.isRoleHeld("android.app.role.CALL_SCREENING");
   }

   /**
    * With overlapping rendering declared absent, the renderer may apply alpha without drawing into
    * an offscreen layer first.
    */
   public static void disableOverlappingRendering(RenderNode node) {
      node.setHasOverlappingRendering(false);
   }

   /**
    * Rotation is in degrees about the Z axis, around the node's pivot.
    */
   public static void setRotationZ(RenderNode node, float rotation) {
      node.setRotationZ(rotation);
   }

   public static void setOutline(RenderNode node, Outline outline) {
      node.setOutline(outline);
   }

   /**
    * Clipping uses the outline given to setOutline, so it has effect only once an outline is set.
    */
   public static void setClipToOutline(RenderNode node, boolean clip) {
      node.setClipToOutline(clip);
   }
}
