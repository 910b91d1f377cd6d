package com.telroren.guitarworld.second.fragment;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;

/**
 * The photo step of a product upload: the uploading file, its progress and the number of extra
 * photos beyond those shown.
 */
public class SecondFragment extends Fragment {
    public final ObservableField<String> uploadPath = new ObservableField<>();
    public final ObservableInt uploadPercent = new ObservableInt();
    public final ObservableInt bonusCount = new ObservableInt();
}
