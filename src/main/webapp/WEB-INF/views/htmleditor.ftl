<#ftl output_format="HTML">
<html><head><meta charset="UTF-8"><title>html editor ${formId!}</title></head>
<body><p>form class: <#if currformClassBean??>${currformClassBean.id}: ${currformClassBean.name!} (${currformClassBean.jspUrl!})</#if></p></body></html>
