/*
 * Inflates the search-tag layout, binds it through the data-binding runtime, and checks that it
 * maps to the expected layout id and binding class. It then checks that setting text on the
 * binding and executing it shows that text on the root view.
 */
package com.telroren.guitarworld.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.telroren.guitarworld.DataBinderMapperImpl;
import com.telroren.guitarworld.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The plain Application is used in place of the manifest's application class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StringTextBindingTest {

  @Test
  public void searchTagShowsTheTextSetOnItsBinding() {
    LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
    // Inflated with no parent, so the layout's root is returned on its own.
    View root = inflater.inflate(R.layout.item_search_tag, null, false);

    // The tag the layout carries leads the app's mapper to the layout and its binding class.
    assertEquals(R.layout.item_search_tag, new DataBinderMapperImpl().getLayoutId((String) root.getTag()));
    // bind reads the root's tag to choose the binding class through the app's mapper.
    ItemSearchTagBinding binding = DataBindingUtil.bind(root);
    assertTrue(binding instanceof StringTextBinding);
    assertSame(binding, DataBindingUtil.getBinding(root));

    binding.setText("Fingerstyle");
    // Applies the pending text at once rather than waiting for the next frame.
    binding.executePendingBindings();

    assertEquals("Fingerstyle", ((TextView) binding.getRoot()).getText().toString());
  }
}
