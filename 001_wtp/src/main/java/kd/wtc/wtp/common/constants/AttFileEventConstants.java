/*
 * Holds column keys for event records, such as operate type, start and end time, status, creator
 * and batch number, as interface constants.
 */
package kd.wtc.wtp.common.constants;

public  interface AttFileEventConstants {

    String  OPERATE_TYPE		= "operatetype";
    String  CLASS_NAME      	= "classname";
    String  EVENT               = "event";
    String  EVENT_INFO            = "eventinfo";
    String  START_TIME	    = "starttime";
    String  END_TIME     	    = "endtime";
    String  STATUS         	    = "status";
    String  SUB_EVENT_TYPE      = "subeventtype";
    String  CREATE_TIME		    = "createtime";
    String  MODIFY_TIME     	= "modifytime";
    String  CREATOR_ID          = "creatorid";
    String  MODIFIER_ID		= "modifierid";
    String  BATCH_NUMBER     	= "batchnumber";

    /**
     * EVENT_ID and EVENT_INFO_ID are EVENT and EVENT_INFO with ".id" appended.
     */
    String  EVENT_ID          = "event.id";
    String  EVENT_INFO_ID     = "eventinfo.id";



}
