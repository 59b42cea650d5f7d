/*
 * Describes the load-more footer for a BaseQuickAdapter list, giving CustomLoadMoreView its layout
 * and the ids of the loading, failed and end views. convert fills the three labels on every bind,
 * and any custom text set earlier through setNoMoreText or setFailText replaces the defaults.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.basis.R;

public class SimpleLoadMoreView extends CustomLoadMoreView {

    private String noMoreText;

    private String failText;

    @Override
    public void setNoMoreText(String text) {
        this.noMoreText = text;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        int resId = R.id.tv_no_more_data;
        // The default is written first, so a recycled holder never keeps text from an earlier bind
        // when noMoreText is null or empty.
        holder.setText(resId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(this.noMoreText)) {
            holder.setText(resId, this.noMoreText);
        }

        resId = R.id.tv_fail_prompt;
        holder.setText(resId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(this.failText)) {
            // A non-empty custom failure text gets a fixed suffix appended, unlike the no-more
            // text, which is used as given.
            holder.setText(resId, this.failText + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The loading label has no custom override and always gets the default.
        holder.setText(R.id.loading_text, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.convert(holder);
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more2;
    }

    @Override
    public void setFailText(String failText) {
        this.failText = failText;
    }
}
