/*
 * Attaches the six views of PrincipalLookAttenCountActivity to its fields through ButterKnife.
 * bind looks up each required view by id in the source and casts it to the field's type, and
 * unbind sets the same fields back to null. findRequiredView fails with the quoted field name in
 * its message when an id is absent, so a layout that lacks one of these views cannot be bound.
 */
package com.lanmerex.ui.attendance;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class PrincipalLookAttenCountActivity$$ViewBinder<T extends PrincipalLookAttenCountActivity>
  implements ViewBinder<T>
{
  @Override
  public void bind(Finder finder, T target, Object source)
  {
    target.mIvBack = finder.castView(finder.findRequiredView(source, 2131558506, "field 'mIvBack'"), 2131558506, "field 'mIvBack'");
    target.mTvTitle = finder.castView(finder.findRequiredView(source, 2131558507, "field 'mTvTitle'"), 2131558507, "field 'mTvTitle'");
    target.mLvTeacher = finder.castView(finder.findRequiredView(source, 2131558593, "field 'mLvTeacher'"), 2131558593, "field 'mLvTeacher'");
    target.mLvStudent = finder.castView(finder.findRequiredView(source, 2131558595, "field 'mLvStudent'"), 2131558595, "field 'mLvStudent'");
    target.mLLTeacher = finder.castView(finder.findRequiredView(source, 2131558592, "field 'mLLTeacher'"), 2131558592, "field 'mLLTeacher'");
    target.mLlClass = finder.castView(finder.findRequiredView(source, 2131558594, "field 'mLlClass'"), 2131558594, "field 'mLlClass'");
  }

  @Override
  public void unbind(T target)
  {
    // Clearing the fields drops the activity's references to the views once it is unbound.
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLvTeacher = null;
    target.mLvStudent = null;
    target.mLLTeacher = null;
    target.mLlClass = null;
  }
}
