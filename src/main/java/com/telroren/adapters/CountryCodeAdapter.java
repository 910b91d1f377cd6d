/*
 * Lists CountryCodeModel rows as a name plus "+code" and answers SectionAdapter lookups by each
 * row's sort letter, so a side index can jump to a letter. The section methods only give sensible
 * answers when rows with the same sort letter sit next to each other. Every row shares one click
 * listener, which reads the row index from the item view's tag (set on each bind) and forwards it
 * to the ReportDialog given to setOnCountrySelectedListener.
 */
package com.telroren.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telroren.guitarworld.R;
import com.telroren.models.CountryCodeModel;
import com.telroren.utils.ReportDialog;
import com.telroren.utils.SectionAdapter;

import java.util.List;
import java.util.Locale;

/**
 * @ClassName: CountryCodeAdapter
 * @Package: com.telroren.adapters
 * @Description: 国际区号适配器
 */
public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.CountryViewHolder> implements SectionAdapter {

    private final List<CountryCodeModel> countries;
    /**
     * This can stay null, in which case row clicks are ignored.
     */
    private ReportDialog listener;

    public CountryCodeAdapter(List<CountryCodeModel> countries) {
        this.countries = countries;
    }

    @Override
    public boolean isSectionHidden() {
        return countries == null || countries.isEmpty();
    }

    @Override
    public int indexOfTitle(String title) {
        // Returns -1 when the list is empty or no row has this letter; otherwise it returns the
        // first matching index, found by a linear scan. TextUtils.equals also counts two nulls as
        // equal.
        if (countries == null || countries.isEmpty()) {
            return -1;
        }

        for (int i = 0; i < countries.size(); i++) {
            if (TextUtils.equals(countries.get(i).getSortLetters(), title)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public String getSectionTitle(int position) {
        // There is no bounds check, so position must be a valid index into countries whenever the
        // list is not empty.
        if (countries != null && !countries.isEmpty()) {
            return countries.get(position).getSortLetters();
        }

        return null;
    }

    @Override
    public int getHeaderCount() {
        return 0;
    }

    @Override
    public int getSectionStart(int position) {
        // Returns the index of the first later row whose letter differs, which is the start of the
        // next section; for example, letters A, A, B with position 0 gives 2. It returns -1 when
        // position is the last row or no later section exists.
        if (countries == null || countries.isEmpty() || countries.size() <= position + 1) {
            return -1;
        }

        for (int i = position + 1; i < countries.size(); i++) {
            if (!TextUtils.equals(countries.get(position).getSortLetters(), countries.get(i).getSortLetters())) {
                return i;
            }
        }

        return -1;
    }

    public List<CountryCodeModel> getCountries() {
        return countries;
    }

    @Override
    public int getItemCount() {
        return countries == null ? 0 : countries.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CountryViewHolder holder, int position) {
        CountryCodeModel countryCodeModel = countries.get(position);
        holder.nameView.setText(countryCodeModel.zh);
        // The code is printed as an integer after a plus sign, so a code of 44 shows as "+44"; the
        // default locale controls which digits are used.
        holder.codeView.setText(String.format(Locale.getDefault(), "+%d", countryCodeModel.code));
        // The tag is rewritten on every bind so a recycled view always reports its current index
        // when clicked.
        holder.itemView.setTag(position);
    }

    @NonNull
    @Override
    public CountryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_country_code, parent, false);
        return new CountryViewHolder(view);
    }

    /**
     * 选择国际区号后回调
     *
     * @param listener
     */
    public void setOnCountrySelectedListener(ReportDialog listener) {
        this.listener = listener;
    }

    class CountryViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView codeView;

        public CountryViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.country_name);
            codeView = itemView.findViewById(R.id.country_code);

            // itemClickListener is a field initializer, so it already exists when the adapter
            // creates its first holder, and all holders share that one instance.
            itemView.setOnClickListener(itemClickListener);
        }
    }

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The tag always holds the Integer stored in onBindViewHolder, so this index
                // points into countries.
                int pos = (int) v.getTag();
                listener.onCountrySelected(pos);
            }
        }
    };
}
