/*
 * Parses the service item JSON returned for one guide and copies its fields into the detail
 * activity's text views, then hides the loading indicator. Each callback holds the
 * ServiceItemDetailThread that issued the request and reaches the activity through that thread's
 * activity field. On failure it posts message code 1 to the activity's errorHandler instead of
 * touching the views.
 */
package com.belnoza.homeland.page.workQuery.street;

import com.belnoza.homeland.bean.ServiceItem;
import com.belnoza.homeland.util.JsonUtils;

class ServiceItemDetailCallback extends com.async.http.client.TextResponseCallback {

    final ServiceItemDetailThread thread;

    ServiceItemDetailCallback(ServiceItemDetailThread thread) {
        this.thread = thread;
    }

    @Override
    public void onSuccess(String content) {
        // A null body skips every field update but still falls through to dismissLoading, so the
        // indicator is cleared either way.
        if(content!=null){
            ServiceItem serviceItem = JsonUtils.parseObject(content, ServiceItem.class);
            thread.activity.nameView.setText(serviceItem.getName());
            thread.activity.adminOrgView.setText(serviceItem.getAdminOrg());
            thread.activity.serviceAgentView.setText(serviceItem.getServiceAgent());
            thread.activity.serviceObjectView.setText(serviceItem.getServiceObject());
            thread.activity.legalBasisView.setText(serviceItem.getLegalBasis());
            thread.activity.conditionsView.setText(serviceItem.getConditions());
            thread.activity.chargeView.setText(serviceItem.getCharge());
            thread.activity.legalPeriodView.setText(serviceItem.getLegalPeriod());
            thread.activity.promisedPeriodView.setText(serviceItem.getPromisedPeriod());
            thread.activity.submitDocumentsView.setText(serviceItem.getSubmitDocuments());
            thread.activity.windowProcessView.setText(serviceItem.getWindowProcess());
            thread.activity.timeCostView.setText(serviceItem.getTimeCost());
            thread.activity.addressView.setText(serviceItem.getAddress());
            thread.activity.phoneView.setText(serviceItem.getPhone());
        }
        thread.activity.dismissLoading();
    }
    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        // The failure path does not call dismissLoading itself; it relies on errorHandler acting
        // on code 1.
        thread.activity.errorHandler.obtainMessage(1).sendToTarget();
    }
}
