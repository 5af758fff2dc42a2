/*
 * Inflates, through DataBindingUtil, every layout in R.layout that the generated binder mapper
 * knows. For each resulting binding it collects every public final instance field that is still
 * null. Failures are listed as layout.field names, so a single run reports all the gaps at once.
 */
package com.pelberen.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;

import com.pelberen.app.DataBinderMapperImpl;
import com.pelberen.app.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every data-bound layout inflates through DataBindingUtil with each field of its binding set. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBoundLayoutSetsEveryField() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> missing = new ArrayList<>();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            // The mapper returns 0 for a tag it has no binding for, so only layouts with a
            // generated binding are counted and inflated.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) continue;
            bound++;
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout.getInt(null), null, false);
            // Climbs from the concrete binding class up to ViewDataBinding, so fields declared on
            // any generated class in between are checked as well.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isPublic(m) && Modifier.isFinal(m) && !Modifier.isStatic(m) && f.get(binding) == null) {
                        missing.add(layout.getName() + "." + f.getName());
                    }
                }
            }
        }
        // Pins the number of bound layouts at 89, so this test also fails when a layout gains or
        // loses its binding.
        assertEquals(89, bound);
        assertTrue(missing.toString(), missing.isEmpty());
    }
}
