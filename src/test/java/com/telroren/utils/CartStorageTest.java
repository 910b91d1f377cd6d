/*
 * Adds course ids to CartStorage and checks the list it stores.
 */
package com.telroren.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telroren.commonmodule.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * Courses put in the local cart are kept once each.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class CartStorageTest {

    @Test
    public void aCourseIsAddedOnlyOnce() {
        // Writes back whatever loads, so the stored list goes through save once before the adds;
        // the final check shows it starts empty here.
        CartStorage.saveIds(CartStorage.loadIds());
        // addCourse returns false for a new id and true when the id was already there.
        assertFalse(CartStorage.addCourse(12));
        assertTrue(CartStorage.addCourse(12));
        assertFalse(CartStorage.addCourse(30));
        // Ids keep the order they were added in, and 12 appears only once.
        assertEquals(Arrays.asList(12, 30), CartStorage.loadIds());
    }
}
