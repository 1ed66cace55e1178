/*
 * Checks, under Robolectric on SDK 35, that each generated resource ID maps back to its own type
 * and name, then spot-checks several resource values through the application context.
 */
package com.zalvarel.bullup;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();
  private final Resources res = context.getResources();

  @Test
  public void everyIdResolvesToItsResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // Dots in the package and in resource names such as Theme.App.SplashScreen are turned into
        // underscores so they match the R field names.
        String name = "com_zalvarel_bullup:" + type.getSimpleName() + "/" + field.getName();
        // Each R field is static, so getInt(null) reads its ID.
        assertEquals(name, res.getResourceName(field.getInt(null)).replace('.', '_'));
      }
    }
    assertEquals("bullup", context.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertEquals(0xff023c69, context.getColor(R.color.colorPrimary));
    context.setTheme(R.style.Theme_App_SplashScreen);
    int[] background = {android.R.attr.windowBackground};
    // The default 0 is returned if the theme leaves windowBackground unset, so only a white value
    // passes.
    assertEquals(0xffffffff, context.obtainStyledAttributes(background).getColor(0, 0));
    assertEquals(1, BitmapFactory.decodeResource(res, R.mipmap.ic_launcher).getWidth());
    // A first read of -1 means end of stream, so the raw keep resource must be empty.
    assertEquals(-1, res.openRawResource(R.raw.keep).read());
  }
}
