/*
 * Shows a list of Pdf entries as ViewPager pages. instantiateItem inflates an item_pdf binding per
 * page, gives it a new PdfViewModel filled with that position's Pdf, and returns the binding
 * itself as the page key. isViewFromObject and destroyItem depend on that key, comparing or
 * removing its root view. update replaces the list and asks the pager to refresh.
 */
package de.ixletec.talenthero.ui.application;

import android.databinding.DataBindingUtil;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Pdf;
import de.ixletec.talenthero.databinding.ItemPdfBinding;

import java.util.ArrayList;
import java.util.List;

public class PdfPagerAdapter extends PagerAdapter {

    private List<Pdf> pdfs = new ArrayList<>();

    /**
     * The given list reference is kept as is; it must not be null, because getCount calls size()
     * on it.
     */
    public PdfPagerAdapter(List<Pdf> pdfs) {
        this.pdfs = pdfs;
    }


    @Override
    public int getCount() {
        return pdfs.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object o) {
        ItemPdfBinding binding = (ItemPdfBinding) o;
        return (binding.getRoot() == v);
    }


    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // Not attached on inflate because the root is added to the container explicitly below, as
        // instantiateItem has to do.
        ItemPdfBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_pdf, container, false);
        binding.setVm(new PdfViewModel());
        binding.getVm().update(container.getContext(), pdfs.get(position));

        container.addView(binding.getRoot());
        return binding;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ItemPdfBinding binding = (ItemPdfBinding) object;
        container.removeView(binding.getRoot());
    }


    /**
     * A null list is ignored and the current pages stay.
     */
    public void update(List<Pdf> pdfs) {
        if (pdfs != null) {
            this.pdfs = pdfs;

            notifyDataSetChanged();
        }

    }
}
