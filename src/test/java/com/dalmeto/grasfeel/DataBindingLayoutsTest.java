/*
 * Inflates every layout listed in LayoutIds through DataBindingUtil inside a Robolectric activity.
 * For each binding, it checks by reflection that every non-static View field is non-null. The
 * layout tag labels any failure.
 */
package com.dalmeto.grasfeel;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import databinding.LayoutIds;

/** Every data-binding layout inflates into its binding class with every view field bound. */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    @Test
    public void everyLayoutBindsAllItsViews() throws Exception {
        // A real activity supplies a themed inflater, which themed attributes in the layouts need.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        FrameLayout parent = new FrameLayout(activity);
        for (Object entry : LayoutIds.layouts.entrySet()) {
            String tag = (String) ((Map.Entry) entry).getKey();
            int layout = (Integer) ((Map.Entry) entry).getValue();
            // The parent supplies layout params, but attachToRoot is false, so the bindings do not
            // pile up inside one FrameLayout.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, parent, false);
            assertNotNull(tag, binding);
            // The walk goes up from the generated class and stops at ViewDataBinding, so fields of
            // any generated superclass are checked but the library's own are not.
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Only instance fields of a View type count; static and non-view fields are
                    // skipped.
                    if (View.class.isAssignableFrom(field.getType()) && !Modifier.isStatic(field.getModifiers())) {
                        // Binding fields may be private or final, so reflective access has to be
                        // enabled before they are read.
                        field.setAccessible(true);
                        assertNotNull(tag + " " + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }
}
