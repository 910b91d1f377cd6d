/*
 * Checks view-model rules and static helpers directly, without starting a screen. The page total
 * of the chosen sheets reaches an observer, a coupon's note flag toggles on repeated updates, and
 * a member without a filled profile is asked to complete it. ResumedOwner supplies a lifecycle
 * already in RESUMED, so the observers are active as soon as they are added.
 */
package com.telroren.guitarworld.mines.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.telroren.guitarworld.mines.PerfectUserInfoActivity;
import com.telroren.models.GuitarChordItem;
import com.telroren.models.GuitarCoupon;
import com.telroren.models.MemberModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Print page count, coupon note and the profile prompt after sign-in. */
@RunWith(RobolectricTestRunner.class)
public class MineRulesTest {

    @Test
    public void printPageCountSumsTheChosenSheets() {
        GuitarPrintViewModel viewModel = new GuitarPrintViewModel();
        GuitarChordItem first = new GuitarChordItem();
        first.pageCount = 3;
        GuitarChordItem second = new GuitarChordItem();
        second.pageCount = 4;
        viewModel.chordItems.add(first);
        viewModel.chordItems.add(second);
        // A one-element array lets the lambda store the count, since a captured local cannot be
        // assigned.
        int[] pages = new int[1];
        viewModel.observePageCount(new ResumedOwner(), count -> pages[0] = count);

        viewModel.loadPageCount();

        // The two sheets give 3 + 4 = 7.
        assertEquals(7, pages[0]);
    }

    @Test
    public void couponNoteOpensAndFolds() {
        GuitarCouponViewModel viewModel = new GuitarCouponViewModel();
        GuitarCoupon coupon = new GuitarCoupon();
        viewModel.updateCoupon(coupon);
        assertTrue(coupon.isExportedNote);
        // Updating the same coupon again flips the flag back to false.
        viewModel.updateCoupon(coupon);
        assertFalse(coupon.isExportedNote);
    }

    @Test
    public void onlyAMemberWithoutProfileIsAskedToFillItIn() {
        // A member read from an empty Parcel keeps default fields, so fillProfile starts false and
        // the prompt is needed.
        MemberModel member = MemberModel.CREATOR.createFromParcel(Parcel.obtain());
        assertTrue(PerfectUserInfoActivity.needPerfectInfo(member));
        member.fillProfile = true;
        assertFalse(PerfectUserInfoActivity.needPerfectInfo(member));
        // A null member is checked through needPerfect, which answers false.
        assertFalse(PerfectUserInfoActivity.needPerfect(null));
    }

    private static class ResumedOwner implements LifecycleOwner {
        /**
         * createUnsafe builds a registry without the main-thread check, so its state can be set
         * from the constructor.
         */
        private final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

        ResumedOwner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
