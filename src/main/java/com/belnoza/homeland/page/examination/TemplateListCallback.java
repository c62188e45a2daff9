/*
 * Loads up to three template images for TemplatePictureActivity. The response is a JSON array that
 * is parsed into Template beans and kept in activity.templates. Item 0 fills the ID card title and
 * image, item 1 the hukou slot and item 2 the jiehun slot. Each image path is a fixed server base
 * path followed by the template's imageUrl, and it is drawn through bitmapLoader. Items after the
 * third are kept in templates but not shown.
 */
package com.belnoza.homeland.page.examination;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.bean.Template;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class TemplateListCallback extends AjaxCallBack {
    TemplateListCallback(TemplatePictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
    }

    @Override
    public void onSuccess(Object t) {
        JSONArray localJSONArray = JSON.parseArray((String) t);
        // A null or empty array returns early, leaving templates and the views as they were.
        if ((localJSONArray == null) || (localJSONArray.size() <= 0))
            return;
        // The cast through a raw List turns what parseList returns into List<Template>.
        activity.templates = (List<Template>) (List) JsonUtils.parseList(localJSONArray,
                Template.class);
        if ((activity.templates == null) || (activity.templates.size() <= 0))
            return;
        for (int i = 0; i < activity.templates.size(); i++) {
            Template localTemplate = (Template) activity.templates.get(i);

            // The loop index picks the slot. With two templates, only the ID card and hukou views
            // change, and the jiehun view stays as it was.
            if (i == 0) {
                activity.idCardTitle.setText(localTemplate.getTitle());
                // The full path is also kept on the activity, next to the image that is displayed.
                activity.idCardPath = ("http://gov-portal.example:8080/home/templateImage/" + localTemplate
                        .getImageUrl());
                activity.bitmapLoader.display(activity.idCardImage, activity.idCardPath);
            }
            if (1 == i) {
                activity.hukouTitle.setText(localTemplate.getTitle());
                activity.hukouPath = ("http://gov-portal.example:8080/home/templateImage/" + localTemplate
                        .getImageUrl());
                activity.bitmapLoader.display(activity.hukouImage, activity.hukouPath);
            }
            if (2 == i) {
                activity.jiehunTitle.setText(localTemplate.getTitle());
                activity.jiehunPath = ("http://gov-portal.example:8080/home/templateImage/" + localTemplate
                        .getImageUrl());
                activity.bitmapLoader.display(activity.jiehunImage, activity.jiehunPath);
            }
        }
    }

    final TemplatePictureActivity activity;
}
