package com.torvolia.ketaiyeston.ui.message;

import android.annotation.SuppressLint;

import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.LocalDateTime;
import org.joda.time.Minutes;

public class MessageConverter {
  @SuppressLint("DefaultLocale")
  public static String toCommonTime(LocalDateTime messageTime) {
    if (messageTime == null) return "";
    LocalDateTime now = LocalDateTime.now();
    if (messageTime.isAfter(now)) return messageTime.toString("M月d日");

    int days = Days.daysBetween(messageTime, now).getDays();
    if (days < 1) {
      int minutes = Minutes.minutesBetween(messageTime, now).getMinutes();
      if (minutes < 60) {
        return String.format("%d分钟前", minutes);
      } else {
        return String.format("%d小时前", Hours.hoursBetween(messageTime, now).getHours());
      }
    }
    if (days == 1) return "昨天";
    return messageTime.toString("M月d日");
  }
}
