/*
 * Supplies pager pages for a list of companies, each an inflated item_company layout bound to its
 * own new CompanyViewModel. The binding object returned by instantiateItem is the page key:
 * isViewFromObject matches it to its root view, and destroyItem removes that root from the
 * container. The shared listener and the page position go into each page's view model, together
 * with a vacancies text built here from the plural resource.
 */
package de.ixletec.talenthero.ui.main.companies;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import de.ixletec.talenthero.R;
import de.ixletec.talenthero.data.model.Company;
import de.ixletec.talenthero.databinding.ItemCompanyBinding;

import java.util.ArrayList;
import java.util.List;

public class CompaniesPagerAdapter extends PagerAdapter {

    private List<Company> companies;
    private OnCompanyListener listener;

    public CompaniesPagerAdapter() {
        companies = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return companies.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((ItemCompanyBinding)object).getRoot() == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        ItemCompanyBinding binding = (ItemCompanyBinding)DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.item_company, container, false);
        binding.setVm(new CompanyViewModel());

        // A null job count is treated as 0 so the plural lookup always gets a number; for example,
        // null becomes 0 and selects the zero-or-other plural form, while 3 fills "3" into its
        // form.
        int vacancies = companies.get(position).getJobsCount() != null ? companies.get(position).getJobsCount() : 0;

        String vacanciesText = container.getContext().getResources().getQuantityString(R.plurals.company_vacancies_count, vacancies, vacancies);

        // The listener is read when the page is created, so a later setListener reaches only pages
        // instantiated after that.
        binding.getVm().update(companies.get(position), vacanciesText, listener, position);

        container.addView(binding.getRoot());

        return binding;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((ItemCompanyBinding)object).getRoot());
    }

    /**
     * A null list becomes an empty one so that getCount and getItem never see null; the given list
     * is stored as is, and nothing here tells the pager that the data changed.
     */
    public void setCompanies(List<Company> companies) {
        this.companies = companies == null ? new ArrayList<>() : companies;
    }

    public OnCompanyListener getListener() {
        return listener;
    }

    public void setListener(OnCompanyListener listener) {
        this.listener = listener;
    }

    @Nullable
    public Company getItem(int pos) {
        // Out-of-range positions return null instead of throwing; for example, -1 or getCount()
        // both give null.
        return pos < 0 || pos >= getCount() ? null : companies.get(pos);
    }
}
