/*
 * Two-step parsing of the image list text. patternImage keeps the whole lines that match the
 * three-field shape, and parseTypeLabel then splits each kept line into an ImageUrlModel.
 */
package com.wb.em.utils;

import com.wb.em.db.entity.ImageUrlModel;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @Description 解析服务器上的图片表格文本：每行 "分类,标签,图片地址"
 */
public class TxtUtils {

    private static final Pattern IMAGE_LINE = Pattern.compile("^[^,\\r\\n]+,[^,\\r\\n]+,\\s*https?://\\S+$", Pattern.MULTILINE);

    /**
     * 取出文本中每一条图片记录
     */
    public static List<String> patternImage(String text) {
        List<String> list = new ArrayList<>();
        Matcher matcher = IMAGE_LINE.matcher(text);
        while (matcher.find()) {
            list.add(matcher.group());
        }
        return list;
    }

    /**
     * 一条记录转为 ImageUrlModel，格式不对时返回 null
     */
    public static ImageUrlModel parseTypeLabel(String line) {
        String[] parts = line.split(",");
        // A comma inside the URL produces more than three parts, so such a line gives null.
        if (parts.length != 3) {
            return null;
        }
        return new ImageUrlModel(null, parts[0].trim(), parts[1].trim(), parts[2].trim());
    }
}
