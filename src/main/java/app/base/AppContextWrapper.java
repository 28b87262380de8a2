/*
 * Wraps a base context so that external cache and files directories resolve to folders from
 * GFApplication.getOrCreateDir, named im_ext_cache and im_ext_files, and the plural variants
 * return that single folder as a one-element array.
 */
package app.base;

import android.content.Context;
import android.content.ContextWrapper;

import com.dalmeto.grasfeel.base.GFApplication;

import java.io.File;

public final class AppContextWrapper extends ContextWrapper
{
    public final GFApplication application;

    public AppContextWrapper(GFApplication application, Context baseContext)
    {
        super(baseContext);
        this.application = application;
    }

    @Override
    public final Context getApplicationContext()
    {
        // Returning itself instead of the real application context keeps these overrides in effect
        // for code that asks for the application context.
        return this;
    }

    @Override
    public final File getExternalCacheDir()
    {
        return GFApplication.getOrCreateDir(application, "im_ext_cache", null);
    }

    @Override
    public final File[] getExternalCacheDirs()
    {
        return new File[] {getExternalCacheDir()};
    }

    @Override
    public final File getExternalFilesDir(String type)
    {
        return GFApplication.getOrCreateDir(application, "im_ext_files", type);
    }

    @Override
    public final File[] getExternalFilesDirs(String type)
    {
        return new File[] {getExternalFilesDir(type)};
    }
}
