/*
 * Renders a group of subcategories as a five-column grid that shows at most ten cells until the
 * user expands it. onBindViewHolder stores the group on the holder and picks the expanded or
 * collapsed item list. When collapsed, a group longer than ten shows a fixed "more" cell in the
 * tenth slot. Tapping that cell records the group's parent id in the holder and expands the grid,
 * and tapping the bar below collapses it and removes the id. Any other cell opens
 * LwlCategorySecondaryActivity with the tapped category's name and id.
 */
package com.mimeza.mobile.juyang.adapter.multitype;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimeza.mobile.juyang.R;
import com.mimeza.mobile.juyang.activity.LwlCategorySecondaryActivity;
import com.mimeza.mobile.juyang.base.RecyclerCommonAdapter;
import com.mimeza.mobile.juyang.base.RecyclerViewHolder;
import com.mimeza.mobile.juyang.data.ChannelCategorysAndProductModel;
import com.mimeza.mobile.juyang.data.FrontCategorysAndProductListModel;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 每个ItemViewBinder 对应两个泛型参数，T 表示 ItemViewBinder 将要绑定的数据源类型，
 * VH 表示将要绑定到的 RecyclerView.ViewHolder。绑定的流程关键是这两步。
 * 1、在 onCreateViewHolder 方法中将一个 Context 的 LayoutInflater 填充到你需要展示的布局；
 * 2、在 onBindViewHolder 方法中绑定对应的布局控件；
 */

public class CategoryListViewBinder extends ItemViewBinder<CategoryList, CategoryListViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected CategoryListViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final View view = inflater.inflate(R.layout.item_category_list, parent, false);
        AutoUtils.auto(view);
        return new CategoryListViewBinder.ViewHolder(view);

    }

    @Override
    protected void onBindViewHolder(@NonNull CategoryListViewBinder.ViewHolder holder, @NonNull CategoryList categoryList) {

        // Assigned first because the inner adapter's convert and both expand helpers read
        // holder.categoryList.
        holder.categoryList = categoryList;

        // A null or empty group hides the row but keeps its place in the outer list.
        if (categoryList == null || categoryList.list == null || categoryList.list.size() == 0) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);

            // The parent id for the whole group is read from the first item alone; an item of
            // neither bean type leaves it empty.
            Object object = categoryList.list.get(0);
            String parentUuid = "";

            if (object instanceof ChannelCategorysAndProductModel.ChannelCategorysBean.SubCategoryListBean) {
                parentUuid = ((ChannelCategorysAndProductModel.ChannelCategorysBean.SubCategoryListBean) object).getParentUuid();
            } else if (object instanceof FrontCategorysAndProductListModel.CategoryListBean.SubCategoryListBean) {
                parentUuid = ((FrontCategorysAndProductListModel.CategoryListBean.SubCategoryListBean) object).getParentUuid();
            }

            // The group renders expanded if its own flag is set or if this holder recorded its
            // parent id from an earlier tap on the more cell.
            if (holder.categoryList.isExtend || holder.mList.contains(parentUuid)) {
                if (holder.linCaegoryListExtend != null) {
                    holder.linCaegoryListExtend.setVisibility(View.VISIBLE);
                }
                holder.setExtendData();
            } else {
                if (holder.linCaegoryListExtend != null) {
                    holder.linCaegoryListExtend.setVisibility(View.GONE);
                }
                holder.setNoExtendData();
            }

            // The collapse bar removes the group's parent id and shrinks the grid back to ten
            // cells; it uses the first item captured above.
            holder.linCaegoryListExtend.setOnClickListener(v -> {

                if (object instanceof ChannelCategorysAndProductModel.ChannelCategorysBean.SubCategoryListBean) {
                    ChannelCategorysAndProductModel.ChannelCategorysBean.SubCategoryListBean bean =
                            (ChannelCategorysAndProductModel.ChannelCategorysBean.SubCategoryListBean) object;
                    holder.mList.remove(bean.getParentUuid());
                } else if (object instanceof FrontCategorysAndProductListModel.CategoryListBean.SubCategoryListBean) {
                    FrontCategorysAndProductListModel.CategoryListBean.SubCategoryListBean bean =
                            (FrontCategorysAndProductListModel.CategoryListBean.SubCategoryListBean) object;
                    holder.mList.remove(bean.getParentUuid());
                }

                if (holder.linCaegoryListExtend != null) {
                    holder.linCaegoryListExtend.setVisibility(View.GONE);
                }
                holder.setNoExtendData();
            });
            assertGetAdapterNonNull();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_category_list)
        RecyclerView rvCategoryList;
        @BindView(R.id.lin_caegory_list_extend)
        LinearLayout linCaegoryListExtend;

        /**
         * Created once per holder and reused for every group bound to it; only its data list
         * changes.
         */
        RecyclerCommonAdapter categoryAdapter;
        CategoryList categoryList;
        /**
         * Working list handed to the inner adapter, cleared and refilled on each expand or
         * collapse.
         */
        List<Object> filterItemList = new ArrayList<>();
        /**
         * Parent ids of groups expanded through the more cell in this holder; the contains check
         * at bind time keeps such a group expanded when it is bound again.
         */
        List<String> mList = new ArrayList<>();

        /**
         * Parent id of the item most recently converted; the more cell does not set it, so tapping
         * that cell uses the value left by a cell converted earlier.
         */
        String parentUuid = "";

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            rvCategoryList.setFocusable(false);
            // Five columns, so the ten collapsed cells fill two rows.
            rvCategoryList.setLayoutManager(new GridLayoutManager(view.getContext(), 5));
            categoryAdapter = new RecyclerCommonAdapter<Object>(view.getContext(), R.layout.lwl_category_secondary_gridcategory_item) {
                @Override
                public void convert(RecyclerViewHolder holder, Object item, int position, boolean isOdd) {

                    // Position 9 is the tenth and last collapsed cell; while the group overflows
                    // and is collapsed, it shows a fixed label and dot icon instead of its own
                    // item.
                    if (categoryList.isHaveExtend && !categoryList.isExtend && position == 9) {
                        holder.setText(R.id.name, "更多");
                        holder.setImageResource(R.id.icon, R.drawable.icon_foren_dian);
                    } else if (item instanceof ChannelCategorysAndProductModel.ChannelCategorysBean.SubCategoryListBean) {
                        ChannelCategorysAndProductModel.ChannelCategorysBean.SubCategoryListBean bean =
                                (ChannelCategorysAndProductModel.ChannelCategorysBean.SubCategoryListBean) item;
                        holder.setText(R.id.name, bean.getCategoryName()).
                                setImageByUrl(R.id.icon, bean.getIconPath());
                        parentUuid = bean.getParentUuid();
                    } else if (item instanceof FrontCategorysAndProductListModel.CategoryListBean.SubCategoryListBean) {
                        FrontCategorysAndProductListModel.CategoryListBean.SubCategoryListBean bean =
                                (FrontCategorysAndProductListModel.CategoryListBean.SubCategoryListBean) item;
                        holder.setText(R.id.name, bean.getCategoryName()).
                                setImageByUrl(R.id.icon, bean.getIconPath());
                        parentUuid = bean.getParentUuid();
                    }

                    holder.itemView.setOnClickListener(v -> {

                        // The same condition is checked again when the cell is tapped.
                        if (categoryList.isHaveExtend && !categoryList.isExtend && position == 9) {
                            if (mList != null) {
                                mList.add(parentUuid);
                            }
                            linCaegoryListExtend.setVisibility(View.VISIBLE);
                            setExtendData();
                        } else {
                            String categoryName = "";
                            String categoryUuid = "";
                            if (item instanceof ChannelCategorysAndProductModel.ChannelCategorysBean.SubCategoryListBean) {
                                ChannelCategorysAndProductModel.ChannelCategorysBean.SubCategoryListBean bean =
                                        (ChannelCategorysAndProductModel.ChannelCategorysBean.SubCategoryListBean) item;
                                categoryName = bean.getCategoryName();
                                categoryUuid = bean.getUuid();

                            } else {
                                FrontCategorysAndProductListModel.CategoryListBean.SubCategoryListBean bean =
                                        (FrontCategorysAndProductListModel.CategoryListBean.SubCategoryListBean) item;
                                categoryName = bean.getCategoryName();
                                categoryUuid = bean.getUuid();
                            }

                            Intent intent = new Intent(holder.itemView.getContext(), LwlCategorySecondaryActivity.class);
                            intent.putExtra("categoryName", categoryName);
                            intent.putExtra("categoryUuid", categoryUuid);
                            holder.itemView.getContext().startActivity(intent);
                        }
                    });
                }
            };
            rvCategoryList.setAdapter(categoryAdapter);
        }

        private void setNoExtendData() {
            filterItemList.clear();
            // Copies items 0 to 9 and stops at index 10. With 14 items, the loop copies 10, then
            // at j = 10 marks the group as overflowing and collapsed. With exactly 10 items, the
            // loop ends without touching either flag.
            for (int j = 0; j < categoryList.list.size(); j++) {
                if (j > 9) {
                    categoryList.isHaveExtend = true;
                    categoryList.isExtend = false;
                    break;
                }
                filterItemList.add(categoryList.list.get(j));
            }

            if (categoryAdapter != null) {
                categoryAdapter.setData(filterItemList);
            }
        }

        /**
         * The flag is set first, so that convert no longer draws the more cell; then every item is
         * shown.
         */
        private void setExtendData() {
            categoryList.isExtend = true;
            filterItemList.clear();
            filterItemList.addAll(categoryList.list);
            if (categoryAdapter != null) {
                categoryAdapter.setData(filterItemList);
            }
        }
    }

    /**
     * Throws NullPointerException when this binder has no owning adapter from ItemViewBinder's
     * getAdapter.
     */
    private void assertGetAdapterNonNull() {
        if (getAdapter() == null) {
            throw new NullPointerException("getAdapter() == null");
        }
    }
}
