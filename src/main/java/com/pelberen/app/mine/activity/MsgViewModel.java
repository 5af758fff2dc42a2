package com.pelberen.app.mine.activity;

import com.pelberen.dagger.DaggerViewModelComponent;
import com.pelberen.datasource.MsgRepository;
import com.pelberen.datasource.UserRepository;
import com.pelberen.entity.Msg;
import com.pelberen.entity.MsgBundle;
import com.pelberen.entity.Result;
import com.pelberen.entity.SysMsg;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MsgViewModel {
    @Inject
    MsgRepository msgRepository;

    @Inject
    UserRepository userRepository;

    public MsgViewModel() {
        DaggerViewModelComponent.create().inject(this);
    }


    public Flowable<Result<List<Msg>>> getMsgListByType(int typeId) {
        return msgRepository.getMsgListByType(typeId);

    }

    public Flowable<Result<Msg>> getMsgById(String id) {
        return msgRepository.getMsgById(id);
    }


    /**
     * 获取所有消息
     */
    public Flowable<MsgBundle> getMsgBundle() {
        return Flowable.zip(
                getMsgListByType(3),
                getMsgListByType(4),
                getMsgListByType(1),
                getMsgListByType(6),
                userRepository.findMessages("200"),
                userRepository.findMessages("202"),
                (t1, t2, t3, t4, t5, t6) -> {
                    return new MsgBundle(t1.getValue(), t2.getValue(), t3.getValue(), t4.getValue(), t5.getValue(), t6.getValue());
                });
    }


    public Flowable<Result<List<Msg>>> getMsgListByTypePage(int typeId, int page) {

        if (typeId == 3) {
            Flowable<Result<List<Msg>>> msgFlowable = msgRepository.getMsgListByTypePage(typeId, 10, page);
            Flowable<Result<SysMsg>> sysFlowable = userRepository.findMessages2(10, page, "202");

            return Flowable.zip(
                    msgFlowable,
                    sysFlowable,
                    (t1, t2) -> {
                        List<Msg> list = new ArrayList<>();
                        if (t1.getValue() != null) {
                            list.addAll(t1.getValue());
                        }

                        if (t2.getValue() != null && t2.getValue().getDataList() != null) {
                            list.addAll(t2.getValue().getDataList());
                        }

                        Collections.sort(list);
                        Result<List<Msg>> result = new Result<>();
                        result.setSuccess(1);
                        result.setValue(list);
                        return result;

                    });
        }
        return msgRepository.getMsgListByTypePage(typeId, 10, page);
    }

    public Flowable<Result<SysMsg>> findMessages2(int page) {
        return userRepository.findMessages2(10, page, "200");
    }

    public Flowable<Result<Msg>> findMessagesDetail(String id) {
        return userRepository.findMessagesDetail(id);
    }

    public Flowable<Result<String>> msgHit(String msgId) {
        return userRepository.msgHit(msgId);
    }


}
