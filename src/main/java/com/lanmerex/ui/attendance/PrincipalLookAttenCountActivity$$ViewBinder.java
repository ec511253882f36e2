package com.lanmerex.ui.attendance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PrincipalLookAttenCountActivity$$ViewBinder<T extends PrincipalLookAttenCountActivity>
  implements ViewBinder<T>
{
  @Override
  public void bind(Finder finder, T target, Object source)
  {
    target.mIvBack = ((ImageView)finder.castView((View)finder.findRequiredView(source, 2131558506, "field 'mIvBack'"), 2131558506, "field 'mIvBack'"));
    target.mTvTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131558507, "field 'mTvTitle'"), 2131558507, "field 'mTvTitle'"));
    target.mLvTeacher = ((ListView)finder.castView((View)finder.findRequiredView(source, 2131558593, "field 'mLvTeacher'"), 2131558593, "field 'mLvTeacher'"));
    target.mLvStudent = ((ListView)finder.castView((View)finder.findRequiredView(source, 2131558595, "field 'mLvStudent'"), 2131558595, "field 'mLvStudent'"));
    target.mLLTeacher = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131558592, "field 'mLLTeacher'"), 2131558592, "field 'mLLTeacher'"));
    target.mLlClass = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, 2131558594, "field 'mLlClass'"), 2131558594, "field 'mLlClass'"));
  }

  /**
   * Clears every bound field so the views are not held after unbinding.
   */
  @Override
  public void unbind(T target)
  {
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLvTeacher = null;
    target.mLvStudent = null;
    target.mLLTeacher = null;
    target.mLlClass = null;
  }
}
