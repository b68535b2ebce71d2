package com.brisaria.jst.org.workbench.view.fragment.contract;

/**
 * 资质信息视图（SeeQualificationInfoFragment 实现，未声明方法）
 */
public interface QualificationInfoView {
}
