package com.telroren.models;

/**
 * Only entity is mapped. groupId from the payload sketched below is not read into this bean.
 */
public class OfflineMessageContainerBean {

//    {'groupId': 'zsad12dasdzsad12dzsad',
//     'entity': {'receiverId': 'zsad12dasdzsad12d',
//                'senderId': 'zsad12dasdzsad56d',
//                'type': 1,
//                'dataType': 1, <!-- type为1时，此处有值，指明消息类型，比如HXIMMessage中的类型 -->
//                'message': '',
//                'activityId': 123,
//                'activityTitle': '',
//                'reason': '',/* 审核不通过原因 */
//                'orderNo': '',/* 成员信息中 */
//                'notificationContent': '', /* 此处包含了通知内容 */
//                'enterpriseInfo': {}
//                }
//    }

    public OfflineMessageBean entity;
}
