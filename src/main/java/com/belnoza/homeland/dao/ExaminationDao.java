/*
 * Stores Examination records in the FinalDb database named "homeland", keyed in practice by ID
 * card number. findByIdCard builds a where clause from the escaped number and returns a record
 * only on a single match. saveOrUpdate uses that lookup to decide whether to insert a new record
 * with fresh timestamps or to copy the incoming fields onto the stored one.
 */
package com.belnoza.homeland.dao;

import android.content.Context;

import com.belnoza.homeland.bean.Examination;

import java.util.Date;
import java.util.List;

import net.tsz.afinal.FinalDb;

/**
 * 档案信息数据库操作
 */
public class ExaminationDao {
    /**
     * Handle created once per DAO in the constructor and used by every method.
     */
    FinalDb db;

    public ExaminationDao(Context context) {
        db = FinalDb.create(context, "homeland");
    }

    /**
     * 根据身份证号查询档案数据
     */
    public Examination findByIdCard(String IdCard) {
        // 转义单引号，避免拼接进查询条件时被注入
        String escapedIdCard = IdCard == null ? null : IdCard.replace("'", "''");
        // The value is placed inside single quotes, so doubling each quote keeps it a literal; for
        // example, a'b becomes 'a''b'.
        List<Examination> modeList = db.findAllByWhere(Examination.class,
                "idCard = '" + escapedIdCard + "'");
        // Only exactly one match is returned. No match, or two or more rows with the same number,
        // gives null.
        if (modeList != null && modeList.size() == 1) {
            return modeList.get(0);
        }
        return null;
    }

    /**
     * 获取用户信息列表
     */
    public List<Examination> findAll() {
        // Ordered by updateDate descending, so the most recently changed record comes first.
        List<Examination> modeList = db.findAll(Examination.class,
                "updateDate desc");
        return modeList;
    }

    /**
     * 保存用户信息
     */
    public void save(Examination examination) {
        db.save(examination);
    }

    /**
     * 更新用户信息
     */
    public void update(Examination examination) {
        db.update(examination);
    }

    /**
     * 删除用户信息
     */
    public void delete(Examination examination) {
        db.delete(examination);
    }

    /**
     * 保存Or更新用户信息
     */
    public void saveOrUpdate(Examination examination) {
        // Matching is by ID card alone; when findByIdCard returns null, including the
        // several-match case, a new row is saved.
        Examination oldExamination = findByIdCard(examination.getIdCard());
        if (oldExamination == null) {
            // A new record gets both dates set to now, so findAll can order it by updateDate.
            examination.setCreateDate(new Date());
            examination.setUpdateDate(new Date());
            save(examination);
        } else {
            // Fields are copied onto the stored object rather than saving the incoming one, which
            // keeps the stored row's identity and its createDate for update.
            oldExamination.setName(examination.getName());
            oldExamination.setParty(examination.getParty());
            oldExamination.setSpouse(examination.getSpouse());
            oldExamination.setSpouseIdCard(examination.getSpouseIdCard());
            oldExamination.setPhone(examination.getPhone());
            oldExamination.setIdCard(examination.getIdCard());
            oldExamination.setPresentAddress(examination.getPresentAddress());
            oldExamination.setCertificateStreetId(examination.getCertificateStreetId());
            oldExamination.setCertificateStreetName(examination.getCertificateStreetName());
            oldExamination.setCertificateCommunityId(examination.getCertificateCommunityId());
            oldExamination.setCertificateCommunityName(examination.getCertificateCommunityName());
            // Only updateDate is refreshed here; createDate keeps its original value.
            oldExamination.setUpdateDate(new Date());
            update(oldExamination);
        }

    }
}
