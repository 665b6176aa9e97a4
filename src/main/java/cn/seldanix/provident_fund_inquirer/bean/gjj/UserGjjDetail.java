package cn.seldanix.provident_fund_inquirer.bean.gjj;

import java.util.List;

/**
 * Response body of gjj/loadDetails: the payment records of one account.
 */
public class UserGjjDetail {

    private DetailsBean details;

    public DetailsBean getDetails() {
        return details;
    }

    public static class DetailsBean {
        private List<ElementsBean> elements;

        public List<ElementsBean> getElements() {
            return elements;
        }

        public static class ElementsBean {
            /**
             * Epoch milliseconds.
             */
            private long arrivalDate;
            private String type;
            private double addAmount;
            private String companyName;

            public long getArrivalDate() {
                return arrivalDate;
            }

            public String getType() {
                return type;
            }

            public double getAddAmount() {
                return addAmount;
            }

            public String getCompanyName() {
                return companyName;
            }
        }
    }
}
