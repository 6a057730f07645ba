/*
 * Shows a full-width bottom sheet from dialog_checklist with three rows: a cancel row and two
 * choices reported as doConfirm(1) and doConfirm(2). The constructor inflates and wires everything
 * through init. The receiver is supplied later through setClickListener and is read only at tap
 * time.
 */
package com.zb.byjy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.zb.byjy.R;
import com.welraria.common.ZBDensityUtil;

public class CheckListDialog extends Dialog {

    Context mcontext;

    boolean isCheck;
    private int check = 0;//视图位置

    public CheckListDialog(Context context,int themeResId,  boolean isCheck) {
        super(context, themeResId);
        mcontext = context;
        this.isCheck=isCheck;
        init(context);
    }

    public void init(Context context) {
        View view= LayoutInflater.from(context).inflate(R.layout.dialog_checklist,null);
        this.setContentView(view);
        TextView tv_cancle=(TextView)view.findViewById(R.id.tv_cancel);
        TextView tv_paizhao=(TextView)view.findViewById(R.id.tv_paizhao);
        TextView tv_xiangce=(TextView)view.findViewById(R.id.tv_xiangce);

        //取消按钮
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clickListenerInterface is read when the row is tapped, not when it is wired, so
                // setClickListener must have been called before any row is tapped.
                clickListenerInterface.doCancel();
            }
        });

        //拍照
        tv_paizhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1 is sent for the tv_paizhao row and 2 for the tv_xiangce row; receivers branch
                // on these values.
                clickListenerInterface.doConfirm(1);
            }
        });

        //相册
        tv_xiangce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListenerInterface.doConfirm(2);
            }
        });

        //获取WindowManager.LayoutParams对象
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        //把属性设置给窗体
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Side padding comes from ZBDensityUtil.dip2px with 0, where the centred dialogs in this
        // package pass 38 or 40.
        int p= ZBDensityUtil.dip2px(mcontext,0);
        this.getWindow().setGravity(Gravity.BOTTOM);
        this.getWindow().getDecorView().setPadding(p, 0, p, 0);
        this.getWindow().setAttributes(params);
    }

    public interface ClickListenerInterface {
        public void doCancel();
        public void doConfirm(int i);
    }

    private ClickListenerInterface clickListenerInterface;

    public void setClickListener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }

}
