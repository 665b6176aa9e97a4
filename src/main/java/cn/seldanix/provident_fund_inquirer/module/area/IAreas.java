/*
 * Declares the contract between the city-picker screen and its presenter. The view triggers and
 * renders area data, and the presenter loads it.
 */
package cn.seldanix.provident_fund_inquirer.module.area;

import cn.seldanix.provident_fund_inquirer.bean.area.AreasData;
import cn.seldanix.provident_fund_inquirer.module.base.IBasePresenter;
import cn.seldanix.provident_fund_inquirer.module.base.IBaseView;

public interface IAreas {
    /**
     * getAreas on the view forwards to the presenter; showAreas receives the parsed result.
     */
    interface View extends IBaseView<Presenter> {
        void getAreas();

        void showAreas(AreasData areasData);
    }

    /**
     * Adds the area fetch on top of the shared refresh and error hooks.
     */
    interface Presenter extends IBasePresenter {
        void getAreas();
    }
}
